package com.finance.client.app

import app.session2.AccountSyncService
import appstate.AppState
import appstate.ReadyState
import app.recommend.RecommendRepository
import androidx.lifecycle.viewModelScope
import app.route.AltState
import app.route.DefaultState
import app.route.TransitionKey
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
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

    /** Where the launch goes next; DetectionStateHandler acts on it and sets it back to AltState. */
    val transition = MutableStateFlow<TransitionKey>(AltState.INSTANCE)

    /** Once the launch screen is done: a ready app moves on to the main screen. */
    fun proceed() {
        viewModelScope.launch {
            transition.value = when (fetchState()) {
                ReadyState -> DefaultState.INSTANCE
            }
        }
    }

    /**
     * Always returns ReadyState, whatever the account or language state.
     */
    suspend fun fetchState(): AppState {
        return ReadyState
    }
}
