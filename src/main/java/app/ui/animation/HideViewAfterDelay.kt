/*
 * Waits 1.5 seconds, then stops the animations on every card view of the fragment and hides its
 * overlay view with GONE.
 */
package app.ui.animation

import android.view.View
import com.app.bridge.ui.tabs.AnimatedTabsFragment
import com.dorsanix.app.R
import kotlinx.coroutines.delay
import util.ComposeUtils

suspend fun AnimatedTabsFragment.hideViewAfterDelay() {
    delay(1500)

    for (cardView in cardViews) {
        cardView.clearAnimation()
    }

    ComposeUtils.findView(this, R.id.overlay_view).visibility = View.GONE
}
