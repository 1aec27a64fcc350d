package com.dorsanix.sivq.app.viewmodel

import androidx.lifecycle.ViewModel
import app.event.ActionEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** State of a page: the last action the user took on it. */
class PageViewModel : ViewModel() {
    private val mutableState = MutableStateFlow<ActionEvent?>(null)
    val state: StateFlow<ActionEvent?> = mutableState

    suspend fun resolveState(event: ActionEvent) {
        mutableState.emit(event)
    }
}
