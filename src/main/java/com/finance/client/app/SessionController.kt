package com.finance.client.app

import app.session2.AccountSyncService
import appstate.AppState
import appstate.ReadyState
import app.flow8.DispatcherHolder
import flows.mutableSharedFlow
import app.storage3.LanguageResolver
import options.OptionBindingCheck
import app.splash.StatusViewModel

class SessionController(
    val store: AccountSyncService,
    val repository: LanguageResolver,
    val logger: OptionBindingCheck
) : StatusViewModel() {
    val mutableState: DispatcherHolder<Unit> = mutableSharedFlow()
    /**
     * Same instance as mutableState, not a read-only copy.
     */
    val state: DispatcherHolder<Unit> = mutableState

    /**
     * Always returns ReadyState, whatever the account or language state.
     */
    suspend fun fetchState(): AppState {
        return ReadyState
    }
}
