/*
 * Fills the shared list state with five items marked up to a given item's number.
 */
package app.form3

import app.rating.Item
import app.uistate.ListState
import kotlinx.coroutines.flow.update

class ItemsFilterLoader(
    private val item: Item,
    private val model: MainViewModel
) {
    fun load() {
        // With item.number = 3, items 1–3 get true and items 4–5 get false.
        val items = buildList { for (i in 1..5) { add(Item(i, i <= item.number)) } }
        model.state.update { ListState(items) }
    }
}
