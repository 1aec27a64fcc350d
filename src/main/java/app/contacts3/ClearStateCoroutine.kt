/*
 * Publishes a copy of the current state with loading switched on.
 */
package app.contacts3

suspend fun PageListViewModel.clearState() {
    val newState = getState().copy(isLoading = true)
    state.emit(newState)
}
