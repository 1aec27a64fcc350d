/*
 * Fetches the id list from the page store and emits it; a failed result is rethrown instead.
 */
package app.prefetch

import kotlinx.coroutines.flow.FlowCollector

class LoadListAction(private val cache: PrefetchCache) {
    suspend fun run(collector: FlowCollector<List<*>>) {
        collector.emit(cache.pageStore.fetchIds().getOrThrow())
    }
}
