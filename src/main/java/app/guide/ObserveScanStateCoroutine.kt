/*
 * Shows the bitmap from the step view model's state in the preview. Each distinct non-null bitmap
 * is loaded into the preview image, and a null bitmap shows the placeholder instead.
 */
package app.guide

import android.view.View
import androidx.lifecycle.e1_2
import app.imagerequest.ImageRequestBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

suspend fun CoroutineScope.ObserveScanStateCoroutine(fragment: StepGuideFragment) {
    fragment.stepViewModel
        .stateView
        .map { it.bitmap }
        .distinctUntilChanged()
        .collectLatest { bitmap ->
            if (bitmap != null) {
                val previewImage = fragment.binding.previewImage
                val imageLoader = e1_2.e(previewImage.context)
                val builder = ImageRequestBuilder(previewImage.context)
                builder.data = bitmap
                builder.target(previewImage)
                imageLoader.enqueue(builder.build())
            }

            // The placeholder and the image's selected state are both keyed to null, so with a
            // null bitmap the placeholder is visible and the image is unselected.
            fragment.binding.previewPlaceholder.visibility = if (bitmap == null) View.VISIBLE else View.GONE

            fragment.binding.previewImage.isSelected = bitmap != null
        }
}
