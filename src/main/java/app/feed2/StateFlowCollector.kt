/*
 * Collects the activity's flow of TransitionKey values and, for each emission, calls
 * PermissionResultCollector with this activity.
 */
package app.feed2

import app.permission.events.TransitionKey
import com.dorsanix.sivq.feature.launch.ui.screen.host.entry.splash.SplashActivity
import kotlinx.coroutines.flow.collect

internal suspend fun SplashActivity.StateFlowCollector() {

    eventFlow
        .collect { event: TransitionKey -> app.feed2.PermissionResultCollector(this) }

}
