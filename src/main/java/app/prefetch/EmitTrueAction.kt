package app.prefetch

import app.flow8.FlowCollector

class EmitTrueAction {
    /**
     * Emits a single true value, then returns.
     */
    suspend fun run(collector: FlowCollector<Boolean>) {
        collector.emit(true)
    }
}
