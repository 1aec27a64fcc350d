/*
 * Collects the view model's events flow and hands each event to ShowFragmentWithStateSuspend,
 * suspending for as long as the flow emits.
 */
package app.feed2

import com.dorsanix.sivq.feature.launch.ui.screen.host.entry.splash.SplashActivity
import kotlinx.coroutines.flow.collect

internal suspend fun SplashActivity.ActivityConfigCollector() {
    val state = this.viewModel()

    state.eventsFlow.collect { event ->
        ShowFragmentWithStateSuspend(event)
    }
}
