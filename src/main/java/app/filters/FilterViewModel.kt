/*
 * Holds the filter UI state in a MutableStateFlow that starts empty with selectAll false. On
 * creation it fills that state by running FilterStateUpdater in viewModelScope.
 */
package app.filters

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import configapi.ConfigSource
import app.booking.ConfigRepository
import filterui.FilterState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class FilterViewModel : ViewModel() {
    val repository: ConfigSource = ConfigRepository()

    val uiState = MutableStateFlow(FilterState(emptyList(), selectAll = false))
    /**
     * Read-only view for observers, while updaters write through uiState.
     */
    val uiStateReadOnly = uiState.asStateFlow()

    init {
        viewModelScope.launch {
            FilterStateUpdater(this@FilterViewModel).run()
        }
    }
}
