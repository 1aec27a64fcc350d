/*
 * Starts the initial load chain when no side items exist yet; otherwise it only emits INITIAL_LOAD
 * on the loading channel.
 */
package app.editor2

import app.config5.EditorEvent
import tx.W0
import tx.b2
import tx.x0
import app.flow8.p_2

suspend fun EditorViewModel.InitialLoadCoroutine() {
    if (getState().sideItems.isEmpty()) {
        p_2(EnableSourceUpdate(this, null), W0(Unit))
            .b2(ActionHandler(0, null, this))
            .x0(ClearLoadingCoroutine(this, null))
    } else {
        loadingChannel.emit(EditorEvent.INITIAL_LOAD)
    }
}
