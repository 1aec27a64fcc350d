/*
 * Holds the session's running flag in a StateFlow and passes session events through a SharedFlow,
 * exposing read-only views of both. Any error resets the state to not running.
 */
package app.capture

import app.ui.listwrap.SessionEvent
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class SessionViewModel(val lock: Mutex = Mutex()) : BaseViewModel() {
    val state = MutableStateFlow(UiState(isRunning = false))
    val uiState = state.asStateFlow()
    /**
     * This flow has no replay or buffer, so an event emitted while nothing collects is dropped.
     */
    val events = MutableSharedFlow<SessionEvent>()
    val eventFlow = events.asSharedFlow()

    override fun onError(exception: Throwable) {
        scope().launch { state.update { UiState(isRunning = false) } }
    }

}
