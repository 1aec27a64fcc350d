/*
 * Collects repository results for ItemListViewModel, and mode decides what each emitted value
 * turns into as posted state. Mode 0 keeps the value as the item list. Any other mode ignores the
 * value and posts an empty holder.
 */
package app.error.handling

import data.array.EmptyStringArrayHolder
import data.array.StringArrayHolder
import data.page.PageItem
import kotlinx.coroutines.flow.FlowCollector

              class LoadResultHandler(
    val owner: ItemListViewModel,
    val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            // Item list loaded: keep it and publish the titles.
            0 -> {
                val items = value as List<PageItem>
                owner.items = items
                // Titles keep list order, so items titled A and B post the array A, B.
                val titles = items.map { it.title }.toTypedArray()
                owner.postState(StringArrayHolder(titles))
            }
            else -> {
                val unit = value as Unit
                owner.postState(EmptyStringArrayHolder())
            }
        }
    }
}
