/*
 * Holds a SettingsState in a MutableStateFlow and derives outputFlow, which re-emits that state
 * only when it differs from the previous value. The init block starts collecting actionsFlow in
 * viewModelScope.
 */
package com.dorsanix.sivq.feature.event.presentation.state.viewmodel

import app.session2.AccountSyncService
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.recommend.RecommendRepository
import app.settings4.SettingsState

class EventViewModel(
    private val config: AccountSyncService,
    private val repository: RecommendRepository,
) : ViewModel() {

    val uiState = MutableStateFlow(SettingsState())
    private val actionsFlow = MutableSharedFlow<Any>()
    private val statusFlow = MutableSharedFlow<Any>()
    private val resultFlow = MutableSharedFlow<Any>()

    private val stateSource = uiState
    private val eventSource = actionsFlow

    /**
     * distinctUntilChanged compares by equals, so assigning an equal SettingsState to uiState
     * produces no new emission. Both map steps pass values through unchanged.
     */
    val outputFlow = stateSource
        .map { state -> state }
        .distinctUntilChanged()
        .map { state -> state }

    init {
        // The collection runs until viewModelScope is cancelled when this ViewModel is cleared.
        viewModelScope.launch {
            eventSource.collect { event ->
            }
        }
    }

}
