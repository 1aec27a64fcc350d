/*
 * Puts a new preview bitmap into the editor state, then, if a footer image is set, saves them by
 * launching BitmapPersister on the view model's scope.
 */
package app.editor2

import android.graphics.Bitmap
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class BitmapStateUpdater(private val viewModel: EditorViewModel, private val bitmap: Bitmap?, private val persist: Boolean) {
    fun run() {
        viewModel.stateFlow.update {
            viewModel.state.copy(
                previewBitmap = bitmap,
            )
        }
        if (viewModel.state.footerImage != null) {
            // The footer is copied to a local first so the launched coroutine keeps the value seen
            // here even if the state changes afterwards.
            val footerImage = viewModel.state.footerImage!!
            viewModel.scope().launch { BitmapPersister(viewModel, bitmap, footerImage, persist).run() }
        }
    }
}
