/*
 * Triggers a background sync when the app comes back to the foreground at least five minutes after
 * its last pause, timed from ON_PAUSE and ON_RESUME lifecycle events.
 */
package app.ui.progress

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.data2.LifecycleListener
import app.services.BackgroundSyncTask

class AppForegroundObserver : LifecycleListener, LifecycleEventObserver {
    /**
     * Stays 0 until the first ON_PAUSE, so a resume before any pause never syncs.
     */
    private var lastPausedAt = 0L

    companion object {
        private const val TRIGGER_INTERVAL_MS = 5 * 60 * 1000L // 5 分钟

        @JvmField
        var instance: AppForegroundObserver? = null

        @JvmField
        val lock = Any()

        fun getInstance(): AppForegroundObserver {
            return instance ?: AppForegroundObserver().also { instance = it }
        }
    }

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                val now = System.currentTimeMillis()
                // 只有在已经暂停过，并且距离上次暂停超过 5 分钟后才执行同步
                if (lastPausedAt != 0L && (now - lastPausedAt >= TRIGGER_INTERVAL_MS)) {
                    CoroutineScope(Dispatchers.Default).launch {
                        BackgroundSyncTask().syncAndUpdate()
                    }
                }
            }
            Lifecycle.Event.ON_PAUSE -> lastPausedAt = System.currentTimeMillis()
            else -> {}
        }
    }
}
