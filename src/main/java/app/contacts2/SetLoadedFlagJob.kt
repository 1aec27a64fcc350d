/*
 * Emits a copy of the view model's current ToggleState with enabled set to true. A state of any
 * other type throws ClassCastException.
 */
package app.contacts2

import app.state6.ToggleState

suspend fun setLoadedFlagJob(viewModel: ContactsViewModel) {
    val flow0 = viewModel.stateFlow
    val data0 = (flow0.getValue() as ToggleState)
    val newValue = data0.copy(enabled = true)
    flow0.emit( newValue)
}
