/*
 * Mirrors the activity lifecycle into two shared registries and forwards each event to every
 * callback in CallbackRegistry. ActivityRegistry.activities holds activities from creation until
 * destruction, and visibleActivities holds them from start until stop. Registries change before
 * the callbacks run, so callbacks see the activity already added on create and start, and already
 * removed on destroy and stop.
 */
package app.lifecycle2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import tracking.ActivityRegistry

/**
 * Lifecycle callback dispatcher that fans out activity events to the registered callbacks.
 */
class ActivityCallbackDispatcher : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityRegistry.activities.add(activity)
        CallbackRegistry.callbacks.forEach { callback ->
            callback.onActivityCreated(activity, savedInstanceState)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        ActivityRegistry.activities.remove(activity)
        CallbackRegistry.callbacks.forEach { callback ->
            callback.onActivityDestroyed(activity)
        }
    }

    /**
     * Pause, resume and save-state only forward the event and leave both registries unchanged.
     */
    override fun onActivityPaused(activity: Activity) {
        CallbackRegistry.callbacks.forEach { callback ->
            callback.onActivityPaused(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        CallbackRegistry.callbacks.forEach { callback ->
            callback.onActivityResumed(activity)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        CallbackRegistry.callbacks.forEach { callback ->
            callback.onActivitySaveInstanceState(activity, outState)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        // Added on start rather than resume, so a paused activity still counts as visible until it
        // stops.
        ActivityRegistry.visibleActivities.add(activity)
        CallbackRegistry.callbacks.forEach { callback ->
            callback.onActivityStarted(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        ActivityRegistry.visibleActivities.remove(activity)
        CallbackRegistry.callbacks.forEach { callback ->
            callback.onActivityStopped(activity)
        }
    }
}
