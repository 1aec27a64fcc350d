/*
 * Emits one SyncStartEvent on the login view model's events, with no state check.
 */
package app.refresh2

import app.event.SyncStartEvent
import app.ui.login.viewmodel.LoginViewModel

suspend fun syncStart(viewModel: LoginViewModel) {
    viewModel.events.emit(SyncStartEvent())
}
