/*
 * Click listener that drops any click within 500 ms of the time held in a caller-supplied cell,
 * which several listeners can share. An accepted click is tracked through the presenter first,
 * then the callback runs, then a ViewClickedEvent is emitted if trackClick is set.
 */
package app.listeners

import android.view.View
import app.core3.EventKeys
import app.event.ClickEvent
import events.EventBus
import app.services.ViewClickedEvent
import app.tracking.TrackedEvent
import app.util.trackingKeys
import kotlin.jvm.internal.Ref

class DebouncedClickListener(
    private val lastClickTime: Ref.LongRef,
    private val presenter: BindingContinuation,
    private val eventKey: EventKeys,
    private val callback: (View) -> Unit,
    private val trackClick: Boolean,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime.element > 500) {
            val clickEvent = TrackedEvent(
                ClickEvent(),
                trackingKeys().keyFor(presenter.screenName),
                eventKey.eventName()
            )
            presenter.track(clickEvent)
            callback(view!!)
            if (trackClick) {
                EventBus.emit(ViewClickedEvent(view))
            }
        }
        // Stamped after every click, dropped ones included, so steady taps keep the window closed:
        // accepted at 1000, taps at 1400 and 1800 are both dropped.
        lastClickTime.element = System.currentTimeMillis()
    }
}
