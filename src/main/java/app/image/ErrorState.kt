/*
 * Image state holding an optional painter and an o6.e_2 result, printed as Error(...).
 */
package app.image

data class ErrorState(
    override val painter: y1.b_2?,
    val result: o6.e_2
) : ImageState() {
    override fun toString(): String = "Error(painter=$painter, result=$result)"
}
