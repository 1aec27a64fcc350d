/*
 * Sets hasHeader to true in the editor state and emits it.
 */
package app.editor2

suspend fun EditorViewModel.ProgressFlagCoroutine() {
    stateFlow.emit(getState().copy(hasHeader = true))
}
