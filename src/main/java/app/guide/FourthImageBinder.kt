/*
 * Shows a nullable bitmap in the fourth image slot, loading it through Coil, or shows the
 * placeholder when it is null.
 */
package app.guide

import android.graphics.Bitmap
import androidx.core.view.isVisible
import coil.imageLoader
import coil.request.ImageRequest

/**
 * Shows another image bitmap and toggles its placeholder.
 */
internal class FourthImageBinder(private val f: StepGuideFragment) : suspend (Bitmap?) -> Unit {
    override suspend fun invoke(value: Bitmap?) {
        f.binding!!.apply {
            // enqueue loads asynchronously; on null nothing is enqueued, so only the placeholder
            // and selected flags change.
            value?.let {
                fourthImage.context.imageLoader.enqueue(ImageRequest.Builder(fourthImage.context).data(it).target(fourthImage).build())
            }
            fourthPlaceholder.isVisible = value == null
            fourthImage.isSelected = value != null
        }
    }
}
