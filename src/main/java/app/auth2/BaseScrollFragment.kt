package app.auth2

import androidx.fragment.app.Fragment
import app.config18.ActionPoint
import kotlinx.coroutines.flow.MutableSharedFlow

/** Base of screens that debounce their clicks and report touches on their scrolling content. */
abstract class BaseScrollFragment : Fragment() {
    private var lastClickTime = 0L

    /** Touches on the scrolling content, with its scroll position at the time. */
    val scrollEvents = MutableSharedFlow<ActionPoint>()

    /**
     * True for the first click and for one more than a second after the last accepted click;
     * only accepted clicks move the window.
     */
    fun shouldProcessClick(): Boolean {
        val now = System.currentTimeMillis()
        if (lastClickTime != 0L && now - lastClickTime <= 1000L) return false
        lastClickTime = now
        return true
    }
}
