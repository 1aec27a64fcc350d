package com.finance.client.app.feature.session.entry.input.viewmodel

import coroutines.launch
import entry.EntryUiState
import io.ktor.utils.io.o_2
import options.OptionBindingCheck
import app.splash.StatusViewModel
import screen.EntryScreenState
import app.database.CertificateChain
import state.StateHolder
import app.services.TextFieldReader
import validation.ValidationScheduler

class SessionViewModel(
    val source: OptionBindingCheck,
    val store: ValidationScheduler,
    val mapper: TextFieldReader
) : StatusViewModel() {

    /**
     * Starts with empty text and no suggestions until a change maps to a list.
     */
    val uiState: StateHolder<EntryScreenState> =
        CertificateChain.mutableStateOf(EntryScreenState(EntryUiState("", emptyList())))

    fun startCollecting() {
        o_2.B1(this).launch {
            source.observeChanges(false).collect {
                // A null mapping keeps the previous state; otherwise the text is cleared.
                mapper.PatchItem(it)?.let { items ->
                    uiState.value = EntryScreenState(EntryUiState(text = "", suggestions = items))
                }
            }
        }
    }
}
