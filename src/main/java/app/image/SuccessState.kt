/*
 * Image state pairing a non-null painter with an o6.q_2 result, printed as Success(...).
 */
package app.image

data class SuccessState(
    override val painter: y1.b_2,
    val result: o6.q_2
) : ImageState() {
    override fun toString(): String = "Success(painter=$painter, result=$result)"
}
