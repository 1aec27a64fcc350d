/*
 * Sends one Unit into the given collector, a signal that carries no data.
 */
package app.prefetch

import kotlinx.coroutines.flow.FlowCollector

class EmitUnitAction {
    suspend fun run(collector: FlowCollector<Unit>) {
        collector.emit(Unit)
    }
}
