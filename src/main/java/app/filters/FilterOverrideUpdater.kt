/*
 * Sets or toggles the selection of one filter type, then publishes a new FilterState whose
 * selectAll is true only when every item ends up selected.
 */
package app.filters

import filters.FilterType
import filterui.FilterState
import kotlinx.coroutines.flow.update
import app.selection.SelectableType

class FilterOverrideUpdater(
    private val owner: FilterViewModel,
    private val type: FilterType,
    private val override: Boolean?
) {

    suspend fun run() {
        // Without an explicit override the matching entry is toggled.
        val updated = owner.uiState.value.items.map { tuple ->
            if (tuple.type == type) {
                // A non-null override wins; null flips the current value, so true becomes false.
                val isSelected = override ?: !tuple.selected
                SelectableType(selected = isSelected, type = tuple.type)
            } else {
                tuple
            }
        }
        owner.uiState.update { state ->
            FilterState(items = updated, selectAll = updated.all { it.selected })
        }
    }
}
