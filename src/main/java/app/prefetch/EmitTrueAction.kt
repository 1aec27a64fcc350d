/*
 * Emits a single true value into the collector it is given, then returns.
 */
package app.prefetch

import kotlinx.coroutines.flow.FlowCollector

class EmitTrueAction {
    suspend fun run(collector: FlowCollector<Boolean>) {
        collector.emit(true)
    }
}
