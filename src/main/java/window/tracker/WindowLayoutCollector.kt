/*
 * Collects window layout info for an activity, passes it through CombinedFlowCollector, drops
 * repeated values and hands each one to LayoutStateCollector.
 */
package window.tracker

import android.app.Activity
import kotlinx.coroutines.flow.distinctUntilChanged

class WindowLayoutCollector(private val holder: WindowLayoutHolder, private val activity: Activity) {

    suspend fun collect() {
        val flow = holder.windowInfoTracker.windowLayoutInfo(
            activity
        )

        CombinedFlowCollector(flow, 0, holder).distinctUntilChanged().collect(LayoutStateCollector(holder))

    }
}
