/*
 * Captures one still photo into app-private storage each time it is invoked, but only when the
 * scope holder reports ready and no capture is already running. The file lands in a folder named
 * after the product string under filesDir, or in filesDir itself if that folder cannot be created.
 * inProgress is set true here and is not cleared in this class; the callbacks handed to
 * PhotoSaveHandler receive it.
 */
package app.camera4

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.compose.runtime.MutableState
import app.bootstrap2.SdkFacade
import app.config5.CoroutineScopeHolder
import app.media2.PhotoSaveHandler
import app.ui.ErrorCallback
import app.ui2.MultiActionLambda
import com.dorsanix.sivq.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.Executors

class TakePhotoAction(
    private val imageCapture: ImageCapture,
    private val context: Context,
    private val lensFacing: Int,
    private val readyState: MutableState<CoroutineScopeHolder>,
    private val inProgress: MutableState<Boolean>,
    private val completed: MutableState<Boolean>,
    private val onSaved: (String) -> Unit
) : () -> Unit {

    override fun invoke() {
        if (!readyState.value.isReady()) return
        if (inProgress.value) return

        // Set before any file work, so a second invocation during capture returns at the check
        // above.
        inProgress.value = true

        val onImageCaptured = MultiActionLambda(readyState, inProgress, completed, 17)
        val onError = ErrorCallback(onSaved, inProgress, 2)

        val baseFolder = context.filesDir

        val initializer = SdkFacade.requireSdk()

        val productName = try {
            initializer.getAppContext().resources.getString(R.string.product_name)
        } catch (e: Exception) {
            ""
        }

        var folder = File(baseFolder, productName)

        folder.mkdirs()
        // The mkdirs result is not used because it is also false when the folder already exists;
        // checking exists covers both cases.
        if (!folder.exists()) {
            folder = context.filesDir
        }

        // Millisecond precision keeps names distinct for captures at least a millisecond apart,
        // and Locale.US keeps the digits ASCII.
        val fileName = SimpleDateFormat(
            "yyyy-MM-dd-HH-mm-ss-SSS",
            Locale.US
        ).format(System.currentTimeMillis()) + ".jpg"
        val file = File(folder, fileName)

        val metadata = ImageCapture.Metadata().apply {
            // The saved image is marked horizontally reversed only for the front lens.
            isReversedHorizontal = lensFacing == CameraSelector.LENS_FACING_FRONT
        }

        val outputOptions = ImageCapture.OutputFileOptions.Builder(file)
            .setMetadata(metadata)
            .build()

        val callback = PhotoSaveHandler(
            file = file,
            context = context,
            onSaved = onImageCaptured,
            onError = onError
        )

        imageCapture.takePicture(
            outputOptions,
            Executors.newSingleThreadExecutor(),
            callback
        )
    }
}
