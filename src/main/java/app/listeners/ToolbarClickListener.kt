/*
 * Toolbar click listener that ignores clicks within 500 ms of the time in a caller-supplied cell.
 * An accepted click is tracked under TOOLBAR_CLICK through the presenter. The callback and the
 * optional ViewClickedEvent then get the toolbar rather than the clicked view.
 */
package app.listeners

import android.view.View
import com.google.android.material.appbar.MaterialToolbar
import app.core3.EventKeys
import app.event.ClickEvent
import events.EventBus
import app.services.ViewClickedEvent
import app.tracking.TrackedEvent
import app.util.trackingKeys
import kotlin.jvm.internal.Ref

class ToolbarClickListener(
    private val lastClickTime: Ref.LongRef,
    private val presenter: BindingContinuation,
    private val callback: (View) -> Unit,
    private val toolbar: MaterialToolbar,
    private val trackClick: Boolean,
) : View.OnClickListener {

    private val eventKey = EventKeys.TOOLBAR_CLICK

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime.element > 500) {
            val clickEvent = TrackedEvent(
                ClickEvent(),
                trackingKeys().keyFor(presenter.screenName),
                eventKey.eventName()
            )
            presenter.track(clickEvent)
            // The toolbar is passed instead of v, so a null v causes no failure here.
            callback(toolbar)
            if (trackClick) {
                EventBus.emit(ViewClickedEvent(toolbar))
            }
        }
        // Stamped after every click, dropped ones included, so rapid taps keep extending the 500
        // ms quiet window.
        lastClickTime.element = System.currentTimeMillis()
    }
}
