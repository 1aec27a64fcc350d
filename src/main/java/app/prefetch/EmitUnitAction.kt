package app.prefetch

import app.flow8.FlowCollector

class EmitUnitAction {
    /**
     * Emits a single Unit value, then returns.
     */
    suspend fun run(collector: FlowCollector<Unit>) {
        collector.emit(Unit)
    }
}
