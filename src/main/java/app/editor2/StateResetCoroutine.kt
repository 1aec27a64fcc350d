/*
 * Forwards the event on clearChannel, then sets hasHeader to false, retrying compareAndSet until
 * it succeeds.
 */
package app.editor2

import app.ui.listwrap.SessionEvent

suspend fun EditorViewModel.StateResetCoroutine(event: SessionEvent) {
    clearChannel.emit(event)

    do {
        val current = stateFlow.value
    } while (!stateFlow.compareAndSet(current, getState().copy(hasHeader = false)))
}
