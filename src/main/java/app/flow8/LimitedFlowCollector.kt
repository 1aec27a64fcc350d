/*
 * Wraps a collector with a shared counter. Kind 0 drops the first limit values and forwards the
 * rest; any other kind forwards values until the count reaches limit.
 */
package app.flow8

import app.compose.ComposeUtils
import kotlin.jvm.internal.Ref

class LimitedFlowCollector(private val counter: Ref.IntRef, private val limit: Int, private val collector: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // With limit 2, the first two values only bump the counter and the third is emitted.
            0 -> if (counter.element >= limit) {
                collector.emit(value)
            } else {
                counter.element = counter.element + 1
            }
            else -> if (++counter.element >= limit) {
                ComposeUtils.emitLast(collector, value)
            } else {
                collector.emit(value)
            }
        }
    }
}
