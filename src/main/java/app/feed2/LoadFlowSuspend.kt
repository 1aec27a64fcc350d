/*
 * Passes the view model's isLoading and 5 to y_2.q, then hands each emitted value, cast to
 * Boolean, to progressVisibility.
 */
package app.feed2

import com.dorsanix.sivq.feature.launch.ui.screen.host.entry.splash.SplashActivity
import app.util3.y_2
import tx.h0_2

internal suspend fun loadFlow(screenRef: SplashActivity): Unit {
    val progressFlow = y_2.q(
        screenRef.viewModel.isLoading,
        5
    )
    h0_2.x0(
        progressFlow
    ) { isVisible -> progressVisibility(isVisible as Boolean, screenRef) }
}
