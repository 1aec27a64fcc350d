/*
 * Emits the Signal object on the view model's eventFlow on each run.
 */
package app.sync14

import com.dorsanix.sivq.app.viewmodel.PageViewModel
import signals.Signal

class SendSignalJob(private val context: PageViewModel) {
    suspend fun run() {
        context.eventFlow.emit(Signal)
    }
}
