/*
 * Hands the view model's command, state and event flows, its config and its source to a
 * ViewStateHolder, then calls collectStates.
 */
package app.sync14

import com.dorsanix.sivq.app.viewmodel.PageViewModel
import app.flow.ops.ViewStateHolder

class StartSyncJob(private val context: PageViewModel) {
    suspend fun run() {
        val holder = ViewStateHolder(context.commandFlow, context.stateFlow, context.eventFlow, context.config, context.source)
        holder.collectStates()
    }
}
