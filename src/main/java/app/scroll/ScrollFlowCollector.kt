package app.scroll

import app.dispatch4.DispatchCallback
import app.flow8.Flow2
import app.flow8.FlowWrapper
import app.home3.CellKey
import app.home3.TimedCellKey
import app.image.FieldRule
import app.ui.items.DiffCallback
import tx.FlowBuilders
import webauth.ActionFlow

internal suspend fun ScrollBaseFragment<*>.collectScrollFlow() {
    val upstream: Flow2 = scrollEventFlow
    val keySelector = FieldRule
    val equivalence = DiffCallback
    // Reuse the upstream if it already filters repeats the same way
    val mapped = (if (upstream is FlowWrapper) {
        // Identity comparison: the upstream is reused only when it holds these exact objects.
        if (upstream.fieldRule === keySelector && upstream.equality === equivalence) {
            upstream
        } else {
            FlowWrapper(upstream, keySelector)
        }
    } else {
        FlowWrapper(upstream, keySelector)
    }).let { flowWrapper ->
        ActionFlow(flowWrapper, 4)
    }
    // A newer pair cancels handling of the previous one, and pairs arriving meanwhile are dropped.
    FlowBuilders.collectLatest(FlowBuilders.conflate(mapped)) { pair ->
        val key = pair.first
        val event = pair.second
        // TimedCellKey is tested first, so it gets 20 even if it also matches CellKey. Other keys
        // are ignored.
        when (key) {
            is TimedCellKey -> {
                dispatcher.runIfActive(
                    DispatchCallback(
                        dispatcher,
                        event,
                        key,
                        20
                    )
                )
            }

            is CellKey -> {
                dispatcher.runIfActive(
                    DispatchCallback(
                        dispatcher,
                        event,
                        key,
                        19
                    )
                )
            }

            else -> Unit
        }
    }
}
