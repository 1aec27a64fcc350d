package app.bootstrap2

import kotlinx.coroutines.flow.FlowCollector

internal class BatchSender(
    val delegate: FlowCollector<Any?>,
    val scope: DescriptorHolder,
    val mode: Int,
) : FlowCollector<Any?> {
    // Mode 0 folds an incoming list into the current state; any other mode loads fresh data per tick.
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Unchecked cast: in mode 0 a value that is not a List fails here with
                // ClassCastException.
                val list = value as List<Any?>
                delegate.emit(
                    scope.state.copy(
                        list = list,
                    ),
                )
            }

            else -> {
                value as Unit
                // getOrThrow rethrows a failed load, so the failure escapes emit instead of being
                // emitted.
                delegate.emit(scope.dataSource.load().getOrThrow())
            }
        }
    }
}
