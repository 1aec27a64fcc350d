package app.media2

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.webkit.MimeTypeMap
import camera.CaptureException
import camera.OnSavedCallback
import camera.SavedImageResult
import fileutil.toFile
import java.io.File

class PhotoSaveHandler(
    private val file: File,
    private val context: Context,
    private val onSuccess: (Uri) -> Unit,
    private val onError: (String) -> Unit
) : OnSavedCallback {
    override fun onImageSaved(output: SavedImageResult) {
        // Falls back to the target file's uri when the result has none, because toFile below needs
        // a file-scheme uri.
        val uri = output.uri ?: Uri.fromFile(file)
        val mimeTypeMap = MimeTypeMap.getSingleton()
        val savedFile = uri.toFile()
        val extension = savedFile.extension
        // Null for an unknown or empty extension, and the scan then gets a null type.
        val mimeType = mimeTypeMap.getMimeTypeFromExtension(extension)

        MediaScannerConnection.scanFile(
            context,
            arrayOf(uri.toFile().absolutePath),
            arrayOf(mimeType),
            MediaScanListener()
        )

        // Called right after the scan starts, not when it finishes.
        onSuccess(uri)
    }

    override fun onCaptureError(exc: CaptureException) {
        exc.printStackTrace()
        onError("Photo capture failed: ${exc.message}")
    }
}
