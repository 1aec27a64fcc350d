package imaging

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/** Writes the bitmap as a JPEG named [fileName] into [dir], creating the folder when missing. */
fun saveBitmap(bitmap: Bitmap?, dir: String, fileName: String) {
    val folder = File(dir)
    folder.mkdirs()
    FileOutputStream(File(folder, fileName)).use { bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, it) }
}
