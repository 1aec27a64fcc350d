/*
 * Passes tx.h0_2.x0 a lambda that sets isRunning to true, and a handler that emits each
 * SessionEvent and then sets isRunning to false.
 */
package app.capture

import app.ui.listwrap.SessionEvent
import kotlinx.coroutines.flow.update

suspend fun SessionViewModel.startSync() {
    tx.h0_2.x0(
        n5.c_2(
            wx.p_2({ state.update { state.value.copy(isRunning = true) } }, tx.h0_2.W0(Unit)),
            4,
            this
        )
    ) { event: SessionEvent ->
        events.emit(event)
        state.update { state.value.copy(isRunning = false) }
    }
}
