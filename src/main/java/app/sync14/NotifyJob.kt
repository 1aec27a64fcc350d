/*
 * Emits a single Unit on the view model's commandFlow on each run.
 */
package app.sync14

import com.dorsanix.sivq.app.viewmodel.PageViewModel

class NotifyJob(private val context: PageViewModel) {
    suspend fun run() {
        context.commandFlow.emit(Unit)
    }
}
