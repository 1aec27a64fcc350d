/*
 * Builds the starting filter list from the fetched configuration and publishes it to the owner's
 * UI state. Every kept type starts selected, so selectAll always comes out true.
 */
package app.filters

import actions.ActionType
import filters.FilterType
import filterui.FilterState
import kotlinx.coroutines.flow.update
import app.selection.SelectableType

class FilterStateUpdater(private val owner: FilterViewModel) {
    suspend fun run() {
        val repository = owner.repository
        // Resolves the shared defaults before the configuration is requested.
        ActionType.defaults().settings

        // A failed fetch becomes null, and then no type is filtered out.
        val config = repository.fetchConfig("com.example.app").getOrNull()

        val types = FilterType.values().mapNotNull { type ->
            when {
                // SHARE and EXPORT are dropped only when a fetched configuration forbids them.
                config != null && !config.allowShare && type == FilterType.SHARE -> null
                config != null && !config.allowExport && type == FilterType.EXPORT -> null
                else -> SelectableType(selected = true, type = type)
            }
        }

        owner.uiState.update { state ->
            FilterState(items = types, selectAll = types.all { it.selected })
        }
    }
}
