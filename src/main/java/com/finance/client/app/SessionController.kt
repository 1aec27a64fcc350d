package com.finance.client.app

import app.session2.AccountSyncService
import appstate.AppState
import appstate.ReadyState
import app.recommend.RecommendRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import app.storage3.LanguageResolver
import app.splash.StatusViewModel

class SessionController(
    val store: AccountSyncService,
    val repository: LanguageResolver,
    val logger: RecommendRepository
) : StatusViewModel() {
    val mutableState: MutableSharedFlow<Unit> = MutableSharedFlow()
    /**
     * Same instance as mutableState, not a read-only copy.
     */
    val state: MutableSharedFlow<Unit> = mutableState

    /**
     * Always returns ReadyState, whatever the account or language state.
     */
    suspend fun fetchState(): AppState {
        return ReadyState
    }
}
