package app.form3

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import selection.SelectableItem

/** Holds a selectable list: single items and the whole list can be toggled, then submitted. */
class MainViewModel : ViewModel() {
    data class ItemsState(val items: List<SelectableItem> = emptyList(), val submitted: Boolean = false)

    val itemsState = MutableStateFlow(ItemsState())
    val stateHolder: StateFlow<ItemsState> = itemsState

    fun toggleSelection(itemId: Int) {
        itemsState.update { state ->
            state.copy(items = state.items.mapIndexed { index, item ->
                if (index == itemId) item.copy(selected = !item.selected) else item
            })
        }
    }

    // Selects every item, or clears them all when every item is already selected.
    fun toggleSelectAll() {
        itemsState.update { state ->
            val select = !state.items.all { it.selected }
            state.copy(items = state.items.map { it.copy(selected = select) })
        }
    }

    fun submit() {
        itemsState.update { it.copy(submitted = true) }
    }
}
