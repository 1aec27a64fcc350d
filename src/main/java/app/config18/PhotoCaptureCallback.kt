package app.config18

import android.net.Uri
import android.view.View

import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.lifecycle.e1_2

import camera.CaptureException
import camera.OnSavedCallback
import camera.SavedImageResult
import com.app.bridge.CaptureActivity
import com.dorsanix.sivq.R
import databinding.ActivityCaptureBinding

/**
 * Handles the result of one capture; isFront picks which button and which group of text views are
 * updated.
 */
class PhotoCaptureCallback(
    private val activity: CaptureActivity,
    private val isFront: Boolean
) : OnSavedCallback {

    override fun onImageSaved(result: SavedImageResult) {
        // resultValue changes only when the uri is non-null, so a null uri leaves the earlier
        // value in place.
        result.uri?.let { activity.resultValue = it.toString() }
        val uri: Uri? = result.uri
        if (uri == null) {
            activity.finishWithError("Result Uri is Not Found")
        } else {
            // This drawable goes on the button for the side just captured.
            val highlighted = z3.c_2.b(activity, R.drawable.qvetzkguvvynpyubazm_tnihcliolktwzmip_whef)
            val binding: ActivityCaptureBinding = activity.binding

            if (isFront) binding.primaryButton.background = highlighted
            else binding.secondaryButton.background = highlighted


            try {
                // If decoding fails, an image request on the same uri fills the view instead; only
                // a failure there ends the activity.
                val bitmap = activity.decodeScaledBitmap(uri)
                binding.imageView.setImageBitmap(bitmap)
            } catch (e: Exception) {
                // fall back to loading the image through an image request
                try {
                    val imageView: ImageFilterView = binding.imageView
                    val loader: d6.o_2 = e1_2.e(imageView.context)
                    val request = o6.h_2(imageView.context)
                    request.c = uri
                    request.d(imageView)
                    loader.b(request.a())
                } catch (fallbackEx: Exception) {
                    // Tries localizedMessage, then an empty string, so finishWithError gets a
                    // non-null message here.
                    activity.finishWithError(fallbackEx.message ?: fallbackEx.localizedMessage ?: "")
                }
            }


            binding.previewView.visibility = View.GONE

            // The front side hides the overlay and subtitle and shows the description; the back
            // hides the title and value and shows the footer.
            val tv = if (isFront) {
                binding.overlayImage.visibility = View.GONE
                binding.subtitleText.visibility = View.GONE
                binding.descriptionText.visibility = View.VISIBLE
                binding.labelText
            } else {
                binding.titleText.visibility = View.GONE
                binding.valueText.visibility = View.GONE
                binding.footerText.visibility = View.VISIBLE
                binding.captionText
            }

            tv.visibility = View.VISIBLE
        }

        // Runs even after finishWithError on a null uri.
        if (isFront) activity.binding.primaryButton.visibility = View.VISIBLE else activity.binding.secondaryButton.visibility = View.VISIBLE

    }

    override fun onError(exc: CaptureException) {
        val msg = "Photo Capture Failed: ${exc.message}"
        activity.finishWithError(msg)
    }
}
