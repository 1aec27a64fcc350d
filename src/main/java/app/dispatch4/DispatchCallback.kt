package app.dispatch4

import app.config5.EventTracker
import app.home3.Key
import ju.ActionType

/** Records a scroll position of [event] in [tracker]: kind 19 where a scroll starts, 20 where it ends. */
class DispatchCallback(
    private val tracker: EventTracker,
    private val event: ActionType,
    private val key: Key,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        tracker.trackEvent(key.toString(), if (kind == 20) "${event.name}_END" else "${event.name}_START")
    }
}
