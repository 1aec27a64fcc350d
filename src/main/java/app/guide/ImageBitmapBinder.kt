/*
 * Shows a nullable bitmap in the first image slot, loaded through Coil, with the placeholder shown
 * in its place when it is null.
 */
package app.guide

import android.graphics.Bitmap
import androidx.core.view.isVisible
import coil.imageLoader
import coil.request.ImageRequest

/**
 * Shows the first image bitmap and toggles its placeholder.
 */
internal class ImageBitmapBinder(private val f: StepGuideFragment) : suspend (Bitmap?) -> Unit {
    override suspend fun invoke(value: Bitmap?) {
        f.binding!!.apply {
            value?.let {
                firstImage.context.imageLoader.enqueue(ImageRequest.Builder(firstImage.context).data(it).target(firstImage).build())
            }
            firstPlaceholder.isVisible = value == null
            firstImage.isSelected = value != null
        }
    }
}
