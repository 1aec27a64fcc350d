/*
 * Runs the given callback on the clicked view, then emits a ViewClickedEvent for it when str is
 * true.
 */
package app.listeners

import android.view.View
import events.EventBus
import app.services.ViewClickedEvent

class CallbackClickListener(
    private val callback: (View) -> Unit,
    val str: Boolean,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Throws if the click arrives with a null view.
        callback(view!!)
        if (str) {
            EventBus.emit(ViewClickedEvent(view))
        }
    }
}
