package app.sizing

import app.ui.ActivityResultContract

/**
 * A width and height pair.
 *
 * @property width The width.
 * @property height The height.
 */
data class Size2(
    val width: ActivityResultContract,
    val height: ActivityResultContract,
) {

    /**
     * Prints as "Size(...)" rather than the data class name.
     */
    override fun toString() = "Size(width=$width, height=$height)"

    companion object {

        /** A size whose width and height are both [DefaultDimension]. */
        @JvmField
        val DEFAULT = Size2(DefaultDimension, DefaultDimension)
    }

}
