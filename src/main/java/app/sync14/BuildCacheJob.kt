/*
 * Builds an ItemStyle from the view model's effect, state and event flows and collects its
 * startStyle flow through CombinedFlowCollector into a DispatchingLambda.
 */
package app.sync14

import com.dorsanix.sivq.app.viewmodel.PageViewModel
import app.flow5.DispatchingLambda
import app.config6.ItemStyle
import window.tracker.CombinedFlowCollector

class BuildCacheJob(private val context: PageViewModel) {
    suspend fun run() {
        val style = ItemStyle(context.effectFlow, context.stateFlow, context.eventFlow)
        val flow = style.startStyle
        CombinedFlowCollector(flow, 5, style).collect(DispatchingLambda(9, style))
    }
}
