/*
 * Turns event names into tracking tasks: trackEvent wraps a name in a ClickEvent under currentTag,
 * and dispatchEvent runs AppInitializer.ensureInitialized, swaps spaces for underscores and hands
 * a TrackingTask to ServiceDispatcher.
 */
package app.data

import app.bootstrap2.AppInitializer
import app.coroutine2.ServiceDispatcher
import app.event.ClickEvent
import app.event.TrackingEvent
import app.tracking.TrackingTask
import java.util.concurrent.ConcurrentHashMap

object EventDispatcher {

    var currentTag: String? = null

    val eventQueue = ConcurrentHashMap<Any, Any>()
    val pendingEvents = ConcurrentHashMap<Any, Any>()
    val handlers = ConcurrentHashMap<Any, Any>()

    fun trackEvent(name: String) {
        // Nothing is sent while currentTag is null, so the tag has to be set before trackEvent
        // calls count.
        currentTag?.let {
            val cleanName = name.replace(" ", "_")
            dispatchEvent(ClickEvent(), it, cleanName)
        }
    }

    fun dispatchEvent(event: TrackingEvent, tag: String, name: String) {
        AppInitializer.ensureInitialized()
        val cleanName = name.replace(" ", "_")
        ServiceDispatcher.launchBehaviors(TrackingTask(event, tag, cleanName))
    }
}
