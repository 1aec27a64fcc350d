package app.refresh2

import app.event.SyncDisabledEvent
import app.event.SyncEnabledEvent
import app.state.Loading
import app.state.ViewState
import app.ui.login.viewmodel.LoginViewModel

suspend fun syncBranch(viewModel: LoginViewModel, enabled: Boolean) {
    val currentState: ViewState = viewModel.uiState.value
    // While Loading, neither event is sent; the request is dropped, not queued.
    if (currentState !is Loading) {
        if (enabled) {
            viewModel.events.a(SyncEnabledEvent())
        } else {
            viewModel.events.a(SyncDisabledEvent())
        }
    }
}
