/*
 * Fetches items from the shared item repository, saves them back, and emits what the save returns;
 * a failed fetch or save throws before anything is emitted.
 */
package app.settings9

import gb.ComposeUtils
import app.result2.toResult
import kotlinx.coroutines.flow.FlowCollector

class ItemListLoader(private val repository: DefaultSettingsProvider) {

    suspend fun load(collector: FlowCollector<Any?>) {
        val items = ComposeUtils.itemRepository().fetchItems().toResult<List<*>>().getOrThrow()
        val db = ComposeUtils.itemRepository().saveItems(items).toResult<List<Any?>>().getOrThrow()
        collector.emit(db)
    }
}
