/*
 * Handles clicks on the capture screen, with the mode fixed at construction choosing the action.
 * Mode 0 takes a photo or resets for a retake, depending on whether the image view holds a
 * drawable. Modes 1 and 2 finish with result code 2200, and other modes return the saved image
 * path under an extra key chosen by the capture type. A photo click hands off to
 * CaptureResultCallback, which stores activity.savedImagePath and shows the preview that the
 * confirm branch later reads.
 */
package app.capture2

import android.content.Intent
import android.view.View
import app.capture.camera.CameraCaptureActivity
import app.capture.save.ImageCapture
import app.drawable.DrawableLoader
import app.ui.ActionType
import app.ui9.ContextCompat
import com.dorsanix.sivq.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

class CaptureActionListener(
    private val activity: CameraCaptureActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        /* mode 0：拍照或重新拍照；1、2：关闭页面；其他：返回结果 */
        when (mode) {
            0 -> {
                // An empty image view means no photo is shown yet, so the click captures;
                // otherwise it discards the shown photo.
                if (activity.binding.imageView.drawable == null) {
                    /* 拍照 */
                    activity.tracker().track(ActionType.TAKE_PHOTO)
                    // Without an imageCapture the click does nothing and the action button stays
                    // visible.
                    val imageCapture = activity.imageCapture ?: return
                    // Hidden while the photo is saved; CaptureResultCallback.onImageSaved makes it
                    // visible again.
                    activity.binding.actionButton.visibility = View.INVISIBLE
                    // A millisecond timestamp names the new file in cacheDir, so shots taken in
                    // different milliseconds get different file names.
                    val timestamp = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US)
                        .format(System.currentTimeMillis())
                    val photo = File(
                        activity.applicationContext.cacheDir.path.plus(File.separator)
                            .plus(timestamp)
                    )
                    // Only the target file is given; the other five arguments are null.
                    val options = ImageCapture.OutputFileOptions(photo, null, null, null, null, null)
                    val executor = ContextCompat.getMainExecutor(activity)
                    val callback = CaptureResultCallback(activity)
                    imageCapture.takePicture(options, executor, callback)
                } else {
                    /* 重新拍照 */
                    activity.tracker().track(ActionType.RETAKE_PHOTO)
                    // Undoes what onImageSaved set by restoring the capture button background,
                    // showing the progress bar and texts again, and hiding the footer and action
                    // text.
                    activity.binding.actionButton.background = DrawableLoader.getDrawable(activity, R.drawable.bg_capture_button)
                    activity.binding.progressBar.visibility = View.VISIBLE
                    activity.binding.closeButton.visibility = View.VISIBLE
                    activity.binding.titleText.visibility = View.VISIBLE
                    activity.binding.subtitleText.visibility = View.VISIBLE
                    // Clearing both bitmap and drawable leaves drawable null, so the next click on
                    // this button captures again.
                    activity.binding.imageView.setImageBitmap(null)
                    activity.binding.imageView.setImageDrawable(null)
                    activity.binding.footerText.visibility = View.GONE
                    activity.binding.actionText.visibility = View.GONE
                }
            }
            1 -> {
                activity.tracker().track(ActionType.CLOSE)
                // Close and cancel differ only in the tracked action; both finish with code 2200
                // and no data intent.
                activity.setResult(2200)
                activity.finish()
            }
            2 -> {
                activity.tracker().track(ActionType.CANCEL)
                activity.setResult(2200)
                activity.finish()
            }
            else -> {
                activity.tracker().track(ActionType.CONFIRM)
                if (activity.savedImagePath.isNullOrEmpty()) {
                    activity.setResult(-1001, Intent())
                    activity.finish()
                }
                val intent: Intent
                val resultCode: Int
                // The captureType ordinal picks the extra key and result code, e.g. ordinal 2
                // stores the path under OUTPUT_ID_BACK with code 10021. An ordinal above 3 returns
                // without setting a result or finishing.
                when (activity.captureType().ordinal) {
                    0 -> {
                        intent = Intent().apply { putExtra("OUTPUT_PAN_CARD", activity.savedImagePath.toString()) }
                        resultCode = 1001
                    }
                    1 -> {
                        intent = Intent().apply { putExtra("OUTPUT_ID_FRONT", activity.savedImagePath.toString()) }
                        resultCode = 1002
                    }
                    2 -> {
                        intent = Intent().apply { putExtra("OUTPUT_ID_BACK", activity.savedImagePath.toString()) }
                        resultCode = 10021
                    }
                    3 -> {
                        intent = Intent().apply { putExtra("OUTPUT_FACE", activity.savedImagePath.toString()) }
                        resultCode = 1003
                    }
                    else -> return
                }
                activity.setResult(resultCode, intent)
                activity.finish()
            }
        }
    }
}
