/*
 * Shows or hides the splash screen's linear progress indicator.
 */
package app.feed2

import android.view.View
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.dorsanix.sivq.feature.launch.ui.screen.host.entry.splash.SplashActivity

internal suspend fun progressVisibility(isVisible: Boolean, dialogControl: SplashActivity): Unit {
    val view: View = dialogControl.binding.Q as LinearProgressIndicator
    // 8 is View.GONE, so a hidden indicator also gives up its layout space, while 0 is
    // View.VISIBLE.
    view.setVisibility(if (isVisible) 0 else 8)
}
