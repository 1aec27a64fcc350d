/*
 * Feeds the view model's events through h0_2 calls, handing each event to showFragment.
 */
package app.feed2

import com.dorsanix.sivq.feature.launch.ui.screen.host.entry.splash.SplashActivity
import tx.h0_2

internal suspend fun collectState(screen: SplashActivity): Unit {
    h0_2.x0(
        h0_2.V1(screen.viewModel.events)
    ) { event -> showFragment(event, screen) }
}
