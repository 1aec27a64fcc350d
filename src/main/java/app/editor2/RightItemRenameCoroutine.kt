/*
 * Gives every bottom item keyed from the key to, then emits the new state.
 */
package app.editor2

suspend fun EditorViewModel.RightItemRenameCoroutine(from: String, to: String) {
    val updated = getState().bottomItems.map { it.takeIf { it.key() == from }?.withKey(to) ?: it }
    stateFlow.emit(getState().copy(bottomItems = updated))
}
