package app.tracking

import android.view.View
import app.event.EventKeys
import events.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** A screen whose views report the user's actions under the screen's key. */
interface ViewTracker {
    val screenKey: String

    /** Marks [view] as the root of this screen. */
    fun attachView(view: View) {
        if (view.tag == null) view.tag = screenKey
    }

    /** Tags [view] with the action it reports. */
    fun setTrackedView(key: EventKeys, view: View) {
        view.tag = key
    }
}

/** Reported on the app's event stream when a tracked view is clicked. */
data class ViewClickedEvent(val screenKey: String, val key: EventKeys?)

/**
 * Sets a click listener on [target] that runs [function]; with [useEvent] the click is also
 * reported on the event stream under [eventName].
 */
fun ViewTracker.trackClicks(target: View?, eventName: EventKeys?, useEvent: Boolean, function: ((View) -> Unit)?) {
    target?.setOnClickListener { view ->
        if (useEvent) {
            val event = ViewClickedEvent(screenKey, eventName)
            CoroutineScope(Dispatchers.Main).launch { EventBus.emit(event) }
        }
        function?.invoke(view)
    }
}
