/*
 * Collects the system-ready state flow from the app initializer singleton. Each state goes to
 * NotifyEventHandler, which may finish the activity or show an error dialog.
 */
package app.feed2

import app.bootstrap2.AppInitializer
import app.core5.UiStateWrapper
import com.dorsanix.sivq.feature.launch.ui.screen.host.entry.splash.SplashActivity
import kotlinx.coroutines.flow.collect

internal suspend fun SplashActivity.StartupCollector() {

    val manager = AppInitializer.getInstance()
    manager.getSystemReadyStateFlow()
        .collect { state: UiStateWrapper ->
            NotifyEventHandler(state)
        }
}
