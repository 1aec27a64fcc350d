/*
 * Stores a new footer bitmap in the state and, when a header image is present, launches a save
 * that pairs the header with this bitmap.
 */
package app.editor2

import android.graphics.Bitmap
import kotlinx.coroutines.launch

suspend fun EditorViewModel.BitmapUpdateCoroutine(bitmap: Bitmap, animate: Boolean) {
    do {
        val current = stateFlow.value
    } while (!stateFlow.compareAndSet(current, getState().copy(footerImage = bitmap)))

    val design = getState().headerImage
    if (design != null) {
        scope().launch(block = SaveBitmapCoroutine(this, design, bitmap, animate, null))
    }
}
