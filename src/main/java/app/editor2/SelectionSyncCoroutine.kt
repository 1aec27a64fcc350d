/*
 * Clears the selection in both the top and bottom lists and emits that state, then selects at most
 * one item across both. The top list comes first: its first unselected item is selected and its
 * index is sent on errorChannel. The bottom list selects only when the top list had no unselected
 * item, and reports on retryChannel.
 */
package app.editor2

suspend fun EditorViewModel.SelectionSyncCoroutine(callback: () -> Unit) {
    val left = getState().topItems.map { it.row().withSelected(false) }
    val right = getState().bottomItems.map { it.row().withSelected(false) }

    stateFlow.emit(getState().copy(topItems = left, bottomItems = right))

    val leftDirty = left.any { !it.isSelected() }
    val rightDirty = right.any { !it.isSelected() }

    // Reached when neither list has an unselected item, for example when both are empty.
    if (!leftDirty && !rightDirty) {
        callback()
        return
    }

    if (leftDirty) {
        // The first unselected item becomes selected and its index is reported
        var index = -1
        val updated = left.mapIndexed { i, c ->
            when {
                c.isSelected() -> c
                index == -1 -> {
                    index = i
                    c.copy().withSelected(true)
                }
                else -> c.copy()
            }
        }
        stateFlow.emit(getState().copy(topItems = updated))
        if (index != -1) errorChannel.emit(index)
    }

    if (rightDirty) {
        // Only selects here when nothing was selected on the left side
        var index = -1
        val updated = right.mapIndexed { i, c ->
            when {
                c.isSelected() -> c
                index == -1 && !leftDirty -> {
                    index = i
                    c.copy().withSelected(true)
                }
                else -> c.copy()
            }
        }
        stateFlow.emit(getState().copy(bottomItems = updated))
        if (index != -1) retryChannel.emit(index)
    }
}
