/*
 * Clears the selection on every side item and emits that state, then selects the first unselected
 * item, reports its index on refreshChannel and emits again.
 */
package app.editor2

suspend fun EditorViewModel.LeftItemsResetCoroutine(callback: () -> Unit) {
    val reset = getState().sideItems.map { it.row().withSelected(false) }
    stateFlow.emit(getState().copy(sideItems = reset))

    // An empty list makes all() true, so the callback runs and nothing is reported.
    if (reset.all { it.isSelected() }) {
        callback()
        return
    }

    // The first unselected item becomes selected and its index is reported
    var index = -1
    val updated = reset.mapIndexed { i, c ->
        when {
            c.isSelected() -> c
            index == -1 -> {
                index = i
                c.copy().withSelected(true)
            }
            else -> c.copy()
        }
    }
    refreshChannel.emit(index)
    stateFlow.emit(getState().copy(sideItems = updated))
}
