/*
 * Counterpart of setLoadedFlagJob: emits a copy of the current ToggleState with enabled set to
 * false, and throws ClassCastException on any other state type.
 */
package app.contacts2

import app.state6.ToggleState

suspend fun setLoadingFlagJob(viewModel: ContactsViewModel) {
    val toggableState0 = viewModel.stateFlow
    val data0 = (toggableState0.getValue() as ToggleState)
    val newValue = data0.copy(enabled = false)
    toggableState0.emit( newValue)
}
