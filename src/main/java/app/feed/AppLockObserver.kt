/*
 * Decides on each activity resume whether to post a PIN lock event once the app has stayed hidden
 * long enough. The creation callback builds activityStack, and the stop and destroy callbacks
 * write timestamps into resumeTimes; onActivityResumed reads both maps along with the PIN flag,
 * the stored PIN and the lock interval. When it locks, it posts EmptyUiState.INSTANCE through
 * EventBus on the assigned scope. If scope is null, nothing is posted, but lastShownTime still
 * moves forward.
 */
package app.feed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.bootstrap2.AppInitializer
import app.bootstrap2.SdkFacade.Companion.requireSdk
import app.data2.LifecycleListener
import app.pin.PinCodeStore
import events.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.core5.EmptyUiState
import java.util.concurrent.ConcurrentHashMap

class AppLockObserver : LifecycleListener, Application.ActivityLifecycleCallbacks {

    init {
        AppInitializer.instance
    }

    private val prefs: AppInitializer = requireSdk()

    /**
     * Lazy, so PinCodeStore is only built on the first resume that finds the PIN enabled.
     */
    private val securePrefs = lazy { PinCodeStore(prefs.securePrefs) }

    /**
     * Read once and cached, then compared against millisecond differences, so the interval is
     * treated as milliseconds.
     */
    private val interval = lazy {
        prefs.config!!.intervalToLockApp.values
    }

    private val pinEnabled = lazy {
        prefs.config!!.enablePinCode.values
    }

    var scope: CoroutineScope? = null

    /**
     * Stores the stop time for each activity key; 0 means the activity has not been stopped since
     * its last resume or destroy.
     */
    private val resumeTimes = ConcurrentHashMap<String, Long>()

    /**
     * Kept in creation order, so the last element is the newest activity still alive.
     */
    private val activityStack = mutableListOf<String>()
    private var lastShownTime = 0L

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityStack.add(activity.key)
    }

    override fun onActivityResumed(activity: Activity) {
        val activityId = activity.key
        val showPin = if (pinEnabled.value) {
            val pinCode: String = securePrefs.value.preferences.getString("pinCode", "")!!
            val isStored = pinCode.isNotEmpty()
            val pausedTime = resumeTimes[activityId] ?: 0L
            // Only the top activity can lock, and only after a real stop while a PIN is stored; an
            // older activity resumed beneath a newer one never locks.
            val isAppForeground = pausedTime > 0 && isStored && activityStack.lastOrNull() == activityId
            if (isAppForeground) {
                val hiddenDuration = System.currentTimeMillis() - pausedTime
                val interval: Long = this.interval.value.toLong()
                // Both gaps must reach the interval: with an interval of 30000, a stop at 100000,
                // a resume at 140000 and the last lock at 105000, both gaps are at least 30000, so
                // the lock shows.
                hiddenDuration >= interval && System.currentTimeMillis() - lastShownTime >= interval
            } else false
        } else false
        if (showPin) {
            lastShownTime = System.currentTimeMillis()
            scope?.launch {
                EventBus.post(EmptyUiState.INSTANCE)
            }
        }
        // The reset means a later resume without a stop in between reads 0 and cannot lock again.
        resumeTimes[activityId] = 0L
    }

    override fun onActivityDestroyed(activity: Activity) {
        activityStack.remove(activity.key)
        resumeTimes[activity.key] = 0L
    }

    override fun onActivityStopped(activity: Activity) {
        val now = System.currentTimeMillis()
        resumeTimes[activity.key] = now
    }

    override fun onActivityStarted(activity: Activity) {
    }
    override fun onActivityPaused(activity: Activity) {
    }
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    companion object {
        var instance: AppLockObserver? = null

        /**
         * Adding hashCode to the class name keeps two live instances of the same activity class
         * apart.
         */
        val Activity.key: String
            get() = this::class.java.simpleName + this.hashCode()
    }
}
