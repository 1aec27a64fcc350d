/*
 * Resets the shared list state to five items, all flagged false.
 */
package app.form3

import app.rating.Item
import app.uistate.ListState
import kotlinx.coroutines.flow.update

class ItemsLoader(
    private val model: MainViewModel
) {
    fun load() {
        // Numbers run 1 to 5.
        val items = buildList { for (i in 1..5) { add(Item(i, false)) } }
        model.state.update { ListState(items) }
    }
}
