/*
 * Click listener whose mode is chosen by modal. Mode 0 drops clicks within 500 ms of the time
 * stored in ClickThrottle, and any other value handles every click. A handled click is tracked
 * through debounceKey, then the callback runs on the view, then a ViewClickedEvent is emitted if
 * trackClick is set.
 */
package app.listeners

import android.view.View
import app.common.ClickThrottle
import app.core3.EventKeys
import app.event.ClickEvent
import events.EventBus
import app.services.ViewClickedEvent
import app.tracking.TrackedEvent
import app.util.trackingKeys

class ThrottledClickListener(
    debounceKey: BindingContinuation,
    private val eventKey: EventKeys,
    private val callback: (View) -> Unit,
    private val trackClick: Boolean,
    private val modal: Int,
) : View.OnClickListener {

    private val debounceKey = debounceKey

    override fun onClick(view: View?) {
        when (modal) {
            0 -> {
                // The last click time is shared by all listeners using this mode
                if (System.currentTimeMillis() - ClickThrottle.lastClickAt > 500) {
                    debounceKey.track(
                        TrackedEvent(
                            ClickEvent(),
                            trackingKeys().keyFor(debounceKey.screenName),
                            eventKey.eventName()
                        )
                    )
                    callback(view!!)
                    if (trackClick) {
                        EventBus.emit(ViewClickedEvent(view))
                    }
                }
                // Stamped even for dropped clicks, so taps 400 ms apart after an accepted one keep
                // being dropped.
                ClickThrottle.lastClickAt = System.currentTimeMillis()
            }
            else -> {
                // No throttle here, and ClickThrottle.lastClickAt is left untouched, so these
                // clicks never hold back mode-0 listeners.
                debounceKey.track(
                    TrackedEvent(
                        ClickEvent(),
                        trackingKeys().keyFor(debounceKey.screenName),
                        eventKey.eventName()
                    )
                )
                callback(view!!)
                if (trackClick) {
                    EventBus.emit(ViewClickedEvent(view))
                }
            }

        }
    }
}
