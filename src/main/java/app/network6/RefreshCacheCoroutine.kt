/*
 * Emits the held tip group, then, only when the fetch succeeds, stores and emits the fetched one.
 */
package app.network6

import app.result.Outcome
import app.tips2.TipGroup
import kotlinx.coroutines.flow.FlowCollector

suspend fun NameResolver.refreshCache(collector: FlowCollector<TipGroup>) {
    collector.emit(state)
    val result = sdk.fetchTipGroup()
    if (result is Outcome.Success) {
        state = result.value
        collector.emit(state)
    }
}
