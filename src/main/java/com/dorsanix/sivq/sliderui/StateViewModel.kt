/*
 * Holds screen state for Compose as observable values for search text, title, loading, refresh,
 * error, enabled, selection and message, and starts ValidateUrlCoroutine in viewModelScope as soon
 * as it is constructed.
 */
package com.dorsanix.sivq.sliderui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.recommend.RecommendRepository
import app.sdk.SdkHolder
import app.services.TextFieldReader
import app.session2.AccountSyncService
import app.shell.ValidateUrlCoroutine
import app.splash.StatusViewModel
import app.storage3.LanguageResolver
import app.sync9.ImageUploader
import config.SyncConfig

class StateViewModel(
    val repository: RecommendRepository,
    val dataSource: SdkHolder,
    reader: TextFieldReader,
    transitionKey: SyncConfig,
    uploader: ImageUploader,
    val preferences: LanguageResolver,
    val navigator: AccountSyncService
): StatusViewModel() {

    /**
     * Each field is a Compose MutableState, so composables reading its value recompose when it
     * changes; lastValue below is a plain var and triggers no recomposition.
     */
    val searchText = mutableStateOf("")
    val title = mutableStateOf("")
    val isLoading = mutableStateOf(false)
    val isRefreshing = mutableStateOf(false)
    val hasError = mutableStateOf(false)
    val isEnabled = mutableStateOf(false)
    val selectedItem = mutableStateOf<Any?>(null)
    val message = mutableStateOf("")

    var lastValue = ""

    init {
        // The init block follows the property initializers, so the coroutine starts with every
        // state field already created, and viewModelScope cancels it when the ViewModel is
        // cleared.
        viewModelScope.launch(block = ValidateUrlCoroutine(this, null))
    }
}
