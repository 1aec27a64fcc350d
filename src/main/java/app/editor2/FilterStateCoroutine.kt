/*
 * Marks rows whose key equals the query as selected in both the top and bottom lists, collapses
 * every other expandable row, and publishes both lists in a copy of the current state.
 */
package app.editor2

import kotlinx.coroutines.flow.update
import rows.AppRow

internal class FilterStateCoroutine(
    private val viewModel: EditorViewModel,
    private val query: String
) {
    suspend fun invoke() {
        val topItems = viewModel.state.topItems.map { entry ->
            var selected = false
            val s: AppRow
            // With query "a", an expandable row keyed "b" is collapsed and unselected, while a
            // matching expandable row stays as is and is selected.
            if (entry.isExpandable() && query != entry.key()) {
                s = entry.collapsed()
            } else {
                s = entry
                selected = entry.key() == query
            }
            s.withSelected(selected)
        }
        val bottomItems = viewModel.state.bottomItems.map { item ->
            if (item.isExpandable() && query != item.key()) item.collapsed().withSelected(false)
            else item.withSelected(item.key() == query)
        }
        // Both lists come from the state read earlier, and the lambda ignores its argument.
        viewModel.stateFlow.update { _ ->
            viewModel.state.copy(
                topItems = topItems,
                bottomItems = bottomItems
            )
        }
    }
}
