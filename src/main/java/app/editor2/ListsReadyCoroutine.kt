/*
 * Emits LISTS_LOADED when both the top and bottom item lists are non-empty; otherwise it runs the
 * chain built from ShowStateUpdate and ClearErrorCoroutine.
 */
package app.editor2

import app.config5.EditorEvent
import tx.W0
import tx.b2
import tx.x0
import app.flow8.p_2

suspend fun EditorViewModel.ListsReadyCoroutine() {
    val hasTop = getState().topItems.isNotEmpty()
    val hasBottom = getState().bottomItems.isNotEmpty()

    if (hasTop && hasBottom) {
        loadingChannel.emit(EditorEvent.LISTS_LOADED)
    } else {
        p_2(ShowStateUpdate(this, null), W0(Unit))
            .b2(ActionHandler(1, null, this))
            .x0(ClearErrorCoroutine(this, null))
    }
}
