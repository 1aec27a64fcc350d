/*
 * Handles a transition key only when its tag marks a return to the screen. A PermissionTagSecond
 * forwards the latest event in the view model's scope. Any other key requests permission in the
 * activity's lifecycle scope.
 */
package app.feed2

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.permission.events.PermissionTagSecond
import app.permission.events.TransitionKey
import com.dorsanix.sivq.feature.launch.ui.screen.host.entry.splash.SplashActivity
import kotlinx.coroutines.launch

internal suspend fun TransitionKey.PermissionResultCollector(activity: SplashActivity) {

    // Only events raised when the user comes back to the screen are handled here
    if (tag == "CHECK_PERMISSION_WHEN_RETURN") {

        if (this is PermissionTagSecond) {
            val viewModel = activity.viewModel()
            viewModel.viewModelScope.launch {

                app.state3.ForwardLatestEvent()
            }


        } else {
            // Tying the request to lifecycleScope cancels it when the activity is destroyed.
            activity.lifecycleScope.launch {

                app.feed2.RequestPermissionSuspend()
            }

        }
    }
}
