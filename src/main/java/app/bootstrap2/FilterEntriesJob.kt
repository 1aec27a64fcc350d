/*
 * Marks only the filter whose key matches as selected, then publishes and saves the updated list.
 */
package app.bootstrap2

import kotlinx.coroutines.flow.update

/**
 * If no filter has the given key, every filter ends up unselected.
 */
suspend fun filterEntries(viewModel: ItemsViewModel, key: String) {
    val updatedFilters = viewModel.currentItems().list.map { filter ->
        filter.withSelected(filter.key == key)
    }
    viewModel.itemsState.update { it.copy(list = updatedFilters) }
    viewModel.itemsFlow.save(updatedFilters)
}
