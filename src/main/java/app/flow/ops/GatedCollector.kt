package app.flow.ops

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Passes values on according to kind. Kind 0 drops refresh signals while a load is running, and
 * any other kind runs the load itself.
 */
class GatedCollector(
    private val downstream: FlowCollector<Any?>,
    private val holder: ViewStateHolder,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            // Lets a refresh signal through only while no load is running.
            0 -> if (!holder.state.value.isEnabled) {
                downstream.emit(value)
            }
            // Marks the state as loading and emits the outcome of the load.
            else -> {
                // Any failure of either step below is emitted as a failed Result rather than
                // thrown.
                val result = runCatching {
                    holder.state.update { cur ->
                        cur.copy(isEnabled = true)
                    }
                    holder.scope.loadAccount().getOrThrow()
                    // The Profile returned here becomes the Result's value. A failed loadAccount
                    // skips this fetch.
                    holder.fetchData()
                }
                downstream.emit(result)
            }
        }
    }
}
