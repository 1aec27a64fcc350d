/*
 * Reacts to a screen event. showDetails swaps a new DetailFragment into the container view,
 * checkPermissions asks for the required permissions, and any other event does nothing.
 */
package app.feed2

import androidx.fragment.app.FragmentContainerView
import com.dorsanix.sivq.feature.launch.ui.screen.host.entry.splash.SplashActivity
import app.settings5.DetailFragment
import event.ScreenEvent
import event.ScreenEvents
import app.util5.AppUtils

internal suspend fun showFragment(state: ScreenEvent, screenControl: SplashActivity): Unit {
    if (state == ScreenEvents.showDetails) {
        val txnBegin = screenControl.supportFragmentManager.beginTransaction()
        txnBegin.replace((screenControl.binding.R as FragmentContainerView).id, DetailFragment(), null)
        // commit() schedules the replace rather than running it at once.
        txnBegin.commit()
    } else if (state == ScreenEvents.checkPermissions) {
        val permArray = AppUtils.requiredPermissions()
        screenControl.requestPermissions("CHECK_PERMISSION_WHEN_RETURN", permArray)
    }
}
