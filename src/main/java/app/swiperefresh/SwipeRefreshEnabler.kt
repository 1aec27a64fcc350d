/*
 * Sets the host's SwipeRefreshLayout content view enabled from a numeric state.
 */
package app.swiperefresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.detail.DetailFragment
import app.listeners.EnabledStateListener

class SwipeRefreshEnabler(private val host: SwipeHost) : EnabledStateListener {
    override fun updateEnabledState(enabled: Int) {
        // Any value of -5 or above counts as enabled: -5 gives true, -6 gives false.
        val isEnabled = enabled >= -5
        // Throws ClassCastException when the host is not a DetailFragment.
        val fragment = host as DetailFragment
        val refreshLayout = fragment.requireContentView() as? SwipeRefreshLayout
        // Leave the layout untouched when it carries a tag
        if (refreshLayout?.tag == null) {
            val targetLayout = fragment.requireContentView() as? SwipeRefreshLayout
            targetLayout?.isEnabled = isEnabled
        }
    }
}
