/*
 * Emits a sync-enabled or sync-disabled event on the login view model's events, chosen by the
 * flag, unless the login state is currently Loading.
 */
package app.refresh2

import app.event.SyncDisabledEvent
import app.event.SyncEnabledEvent
import app.input.InputState
import app.ui.login.viewmodel.LoginViewModel

suspend fun syncBranch(viewModel: LoginViewModel, enabled: Boolean) {
    val currentState: InputState = viewModel.loginState.value
    // While the state is Loading, nothing is emitted, so the toggle is dropped rather than queued.
    if (currentState !is InputState.Loading) {
        if (enabled) {
            viewModel.events.emit(SyncEnabledEvent())
        } else {
            viewModel.events.emit(SyncDisabledEvent())
        }
    }
}
