/*
 * Receives the outcome of the photo save started by CaptureActionListener and switches the screen
 * into its review state. On success it records the URI in activity.savedImagePath, gives the
 * action button the retake background, shows the photo, hides the capture overlay and reveals the
 * footer and action text. The action button is shown again even when the URI is missing. Save
 * errors only reach showError.
 */
package app.capture2

import android.view.View
import androidx.lifecycle.e1_2
import app.capture.camera.CameraCaptureActivity
import app.capture.save.CaptureException
import app.capture.save.OnSavedCallback
import app.capture.save.SavedImageResult
import app.drawable.DrawableLoader
import app.imagerequest.ImageRequestBuilder
import com.dorsanix.sivq.R

class CaptureResultCallback(
    private val activity: CameraCaptureActivity
) : OnSavedCallback {

    override fun onImageSaved(result: SavedImageResult) {
        // The labelled run lets a missing URI skip the view switch through return@v, while the
        // trailing also still re-shows the button hidden at capture time.
        run v@{
            val uri = when(val value = result.uri) {
                null -> null
                else -> value
            }
            /* 获取保存路径 */
            if (uri != null) activity.savedImagePath = uri.toString()
            // With no URI, savedImagePath keeps whatever value it held before and the capture
            // views stay as they were.
            if (uri == null) {
                activity.showError("Result Uri is Not Found")
                return@v
            }
            activity.binding.actionButton.background = DrawableLoader.getDrawable(activity, R.drawable.bg_retake_button)
            try {
                // Decodes directly first; if that throws, it falls back to queuing an image
                // request that loads the same URI into the view.
                val bitmap = activity.loadBitmap(uri)
                activity.binding.imageView.setImageBitmap(bitmap)
            } catch (e: Exception) {
                try {
                    /* 解码失败时交给图片加载器显示 */
                    val imageView = activity.binding.imageView
                    val imageLoader = e1_2.e(imageView.context)
                    val request = ImageRequestBuilder(imageView.context)
                    request.data = uri
                    request.target(imageView)
                    imageLoader.enqueue(request.build())
                } catch (e: Exception) {
                    // The error text is the message, else the localized message, else an empty
                    // string.
                    val message = e.message
                    when (val value = message) {
                        null -> e.localizedMessage
                        else -> value
                    }.let {
                        val message = it ?: ""
                        activity.showError(message)
                    }
                }
            }
            // These steps run after either display path, even when the fallback also failed and an
            // error was shown.
            activity.binding.progressBar.visibility = View.GONE
            activity.binding.closeButton.visibility = View.GONE
            activity.binding.titleText.visibility = View.GONE
            activity.binding.subtitleText.visibility = View.GONE
            activity.binding.footerText.visibility = View.VISIBLE
            activity.binding.actionText.visibility = View.VISIBLE
        }.also { activity.binding.actionButton.visibility = View.VISIBLE }
    }

    override fun onError(exc: CaptureException) {
        // Only reports the message; no view state is changed here.
        activity.showError("Photo capture failed: ${exc.message}")
    }
}
