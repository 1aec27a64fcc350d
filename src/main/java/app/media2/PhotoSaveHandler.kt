/*
 * Handles CameraX image-save results. On success it finds the saved image's URI, asks the media
 * scanner to index that file with a MIME type guessed from its extension, and then passes the URI
 * to the success callback. On failure it prints the stack trace and passes a readable message to
 * the error callback.
 */
package app.media2

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.camera.core.ImageCapture.OnImageSavedCallback
import androidx.camera.core.ImageCapture.OutputFileResults
import androidx.camera.core.ImageCaptureException
import androidx.core.net.toFile
import java.io.File

class PhotoSaveHandler(
    private val file: File,
    private val context: Context,
    private val onSuccess: (Uri) -> Unit,
    private val onError: (String) -> Unit
) : OnImageSavedCallback {
    override fun onImageSaved(output: OutputFileResults) {
        // Falls back to the file given to the constructor when the result carries no URI.
        val uri = output.savedUri ?: Uri.fromFile(file)
        val mimeTypeMap = MimeTypeMap.getSingleton()
        // toFile accepts only file-scheme URIs.
        val savedFile = uri.toFile()
        val extension = savedFile.extension
        val mimeType = mimeTypeMap.getMimeTypeFromExtension(extension)

        MediaScannerConnection.scanFile(
            context,
            arrayOf(uri.toFile().absolutePath),
            arrayOf(mimeType),
            MediaScanListener()
        )

        onSuccess(uri)
    }

    override fun onError(exc: ImageCaptureException) {
        exc.printStackTrace()
        onError("Photo capture failed: ${exc.message}")
    }
}
