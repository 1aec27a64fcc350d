/*
 * Keeps the entry screen's state as Compose state and, once startCollecting runs, refills its
 * suggestions from source's product list flow mapped through mapper.
 */
package com.finance.client.app.feature.session.entry.input.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import entry.EntryUiState
import app.recommend.RecommendRepository
import app.splash.StatusViewModel
import screen.EntryScreenState
import app.services.TextFieldReader
import app.network6.NameResolver

class SessionViewModel(
    val source: RecommendRepository,
    val store: NameResolver,
    val mapper: TextFieldReader
) : StatusViewModel() {

    /**
     * Starts with empty text and no suggestions until the first mapped emission arrives.
     */
    val uiState: MutableState<EntryScreenState> =
        mutableStateOf(EntryScreenState(EntryUiState("", emptyList())))

    fun startCollecting() {
        viewModelScope.launch {
            source.productListStore.collect {
                // A null mapping leaves the state untouched; otherwise the whole state is
                // replaced, so the text goes back to empty.
                mapper.PatchItem(it)?.let { items ->
                    uiState.value = EntryScreenState(EntryUiState(text = "", suggestions = items))
                }
            }
        }
    }
}
