/*
 * Runs FeedSyncLauncher each time the activity reaches STARTED. repeatOnLifecycle cancels that
 * block on STOPPED and starts it again on the next start.
 */
package app.feed2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dorsanix.sivq.feature.launch.ui.screen.host.entry.splash.SplashActivity

suspend fun SplashActivity.LifecycleStartCollector() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        FeedSyncLauncher()
    }

}
