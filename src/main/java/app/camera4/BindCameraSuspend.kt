/*
 * Suspends until the CameraX process camera provider is ready, then rebinds the given preview and
 * image-capture use cases to the lifecycle owner and connects the preview to the view's surface.
 * An exception from the provider future or from binding is caught and reported through onError
 * with a fixed message instead of propagating.
 */
package app.camera4

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun bindCamera(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    cameraSelector: CameraSelector,
    preview: Preview,
    imageCapture: ImageCapture,
    previewView: PreviewView,
    onError: (String) -> Unit
) {
    try {
        // Waits for the camera provider future on the main executor
        val cameraProvider = suspendCoroutine<ProcessCameraProvider> { continuation ->
            val future = ProcessCameraProvider.getInstance(context)
            future.addListener(
                { continuation.resume(future.get()) },
                ContextCompat.getMainExecutor(context)
            )
        }
        // Removes every use case bound earlier, so a repeated call, such as one with a different
        // selector, starts from an empty set.
        cameraProvider.unbindAll()
        cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector, preview, imageCapture)
        preview.setSurfaceProvider(previewView.surfaceProvider)
    } catch (e: Exception) {
        onError("Use case binding failed")
    }
}
