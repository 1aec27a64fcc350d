/*
 * Shows a nullable bitmap in the second image slot, loaded through Coil, or shows the placeholder
 * when it is null.
 */
package app.guide

import android.graphics.Bitmap
import androidx.core.view.isVisible
import coil.imageLoader
import coil.request.ImageRequest

/**
 * Shows the second image bitmap and toggles its placeholder.
 */
internal class SecondImageBinder(private val f: StepGuideFragment) : suspend (Bitmap?) -> Unit {
    override suspend fun invoke(value: Bitmap?) {
        f.binding!!.apply {
            // Loading is asynchronous; on null no request is made, so only the placeholder
            // visibility and selected state are updated.
            value?.let {
                secondImage.context.imageLoader.enqueue(ImageRequest.Builder(secondImage.context).data(it).target(secondImage).build())
            }
            secondPlaceholder.isVisible = value == null
            secondImage.isSelected = value != null
        }
    }
}
