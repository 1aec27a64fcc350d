/*
 * Image state carrying only an optional painter, printed as Loading(...).
 */
package app.image

data class LoadingState(
    override val painter: y1.b_2?
) : ImageState() {
    override fun toString(): String = "Loading(painter=$painter)"
}
