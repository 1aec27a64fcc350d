/*
 * Turns the fragment's scroll points into tracker dispatches. After repeats are dropped, each
 * point becomes a nullable key paired with its ActionType. Each non-null key is then sent through
 * dispatcher.runIfActive in a DispatchCallback that carries a code: 20 for touch-up keys and 19
 * for touch-down keys.
 */
package app.scroll

import android.view.MotionEvent
import app.dispatch4.DispatchCallback
import app.home3.CellKey
import app.home3.TimedCellKey
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal suspend fun ScrollBaseFragment<*>.collectScrollFlow() {
    // Repeated points are dropped; a touch down gives the scroll's start position, a touch up its
    // end position with the time, other actions no key.
    val mapped = scrollEventFlow.distinctUntilChanged().map { point ->
        when (point.action) {
            MotionEvent.ACTION_DOWN -> CellKey(point.offsetX, point.offsetY)
            MotionEvent.ACTION_UP -> TimedCellKey(point.offsetX, point.offsetY, System.currentTimeMillis())
            else -> null
        } to point.kind
    }
    // While the collector is busy, conflate keeps only the newest pair. collectLatest cancels an
    // unfinished block when a new pair arrives, so under fast input some points are never
    // dispatched.
    mapped.conflate().collectLatest { pair ->
        val key = pair.first
        val event = pair.second
        // TimedCellKey is tested first, so an up key keeps code 20 even if it is also a CellKey.
        // The null key from other actions falls through and is ignored.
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
