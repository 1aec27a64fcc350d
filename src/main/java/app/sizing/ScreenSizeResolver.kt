package app.sizing

import android.content.Context
import kotlin.math.max

/**
 * A [SizeResolver] that uses the larger of the display's width and height for both dimensions.
 *
 * @param context A context to extract the display metrics.
 */
class ScreenSizeResolver(
    val context: Context
) : SizeResolver {

    override suspend fun resolveSize(): Size2 {
        val displayMetrics = context.resources.displayMetrics
        // A 1080x1920 display resolves to 1920x1920, so the size still covers the screen after
        // rotation.
        val size = PixelSize(max(displayMetrics.widthPixels, displayMetrics.heightPixels))
        return Size2(size, size)
    }

    override fun equals(other: Any?) = this === other || context == (other as? ScreenSizeResolver)?.context

    override fun hashCode() = context.hashCode()
}
