package app.tracking

import events.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** How long the screen [screenName] was shown, reported on the event stream. */
data class ScreenTimeEvent(val screenName: String, val millis: Long)

/**
 * Reports the time since [since] for the screen [screenName] (when both are known), then hands the
 * current time and the next screen's name to [onNext], so the caller can time that one too.
 */
fun trackScreenTime(owner: Any, screenName: String?, since: Long?, nextScreen: String?, onNext: (Long, String) -> Any?) {
    val now = System.currentTimeMillis()
    if (screenName != null && since != null) {
        val event = ScreenTimeEvent(screenName, now - since)
        CoroutineScope(Dispatchers.Main).launch { EventBus.emit(event) }
    }
    onNext(now, nextScreen ?: owner.javaClass.simpleName)
}
