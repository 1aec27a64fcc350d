/*
 * Replaces the content of the container view with the fragment built by the given FragmentEvent.
 */
package app.feed2

import androidx.fragment.app.FragmentContainerView
import com.dorsanix.sivq.feature.launch.ui.screen.host.entry.splash.SplashActivity
import event.FragmentEvent

internal suspend fun showFragmentWithState(contentFragment: FragmentEvent, winScreen: SplashActivity): Unit {
    val txnMgr = winScreen.supportFragmentManager.beginTransaction()
    // A fresh fragment is created on each call and added without a tag.
    txnMgr.replace(
        (winScreen.binding.R as FragmentContainerView).id,
        contentFragment.createFragment(),
        null
    )
    txnMgr.commit()
}
