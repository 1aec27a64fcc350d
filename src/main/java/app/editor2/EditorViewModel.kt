/*
 * Holds the editor screen state in a MutableStateFlow and offers five separate event streams as
 * read-only shared flows. The public actions do no work themselves: each launches a small worker
 * class that is given this view model and reads or updates its state and channels. reload and
 * clear launch on scope(), while handleException and setLoading launch on o_2.B1(this).
 */
package app.editor2

import app.checkout.ImageProcessor
import app.config5.EditorEvent
import app.services.ImageOps
import base.DiMainViewModel
import helpers.EditorHelper
import io.ktor.utils.io.o_2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ui.state.ScreenState

class EditorViewModel(
    val imageOps: ImageOps = ImageProcessor(),
    val processor: EditorHelper = EditorHelper(),
) : DiMainViewModel() {

    /**
     * ScreenState is built with positional arguments, so their order must match its constructor
     * parameters exactly.
     */
    val stateFlow = MutableStateFlow(
        ScreenState(
            false, null, null, emptyList(), emptyList(), null, emptyList(), null,
            false, false, false, true, true, false, false, false, 0,
        )
    )
    val stateView = stateFlow.asStateFlow()

    /**
     * A default MutableSharedFlow has no replay or buffer, so an event emitted while nothing
     * collects is dropped and a late subscriber never sees it.
     */
    val loadingChannel = MutableSharedFlow<EditorEvent>()
    val loadingSender = loadingChannel.asSharedFlow()

    val errorChannel = MutableSharedFlow<EditorEvent>()
    val errorSender = errorChannel.asSharedFlow()

    val retryChannel = MutableSharedFlow<EditorEvent>()
    val retrySender = retryChannel.asSharedFlow()

    val refreshChannel = MutableSharedFlow<EditorEvent>()
    val refreshSender = refreshChannel.asSharedFlow()

    val clearChannel = MutableSharedFlow<EditorEvent>()
    val clearSender = clearChannel.asSharedFlow()

    /**
     * Reads stateFlow.value on each access, so two reads may return different snapshots if an
     * update happens in between.
     */
    val state: ScreenState get() = stateFlow.value

    fun reload() {
        scope().launch { InitialLoadCoroutine(this@EditorViewModel).run() }
    }

    override fun handleException(exception: Throwable) {
        o_2.B1(this).launch { ErrorReporter(this@EditorViewModel).run() }
    }

    fun setLoading(on: Boolean) {
        o_2.B1(this).launch { SetEnabledUpdate(this@EditorViewModel, on).run() }
    }

    fun clear() {
        scope().launch { ListsReadyCoroutine(this@EditorViewModel).run() }
    }

}
