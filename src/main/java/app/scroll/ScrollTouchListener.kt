/*
 * Reports touches on a view as scroll positions without consuming them. Each event launches a
 * coroutine in the owning fragment's lifecycleScope, and onTouch returns false so the view's own
 * touch handling still runs. With kind 0 it emits an ActionPoint with the motion action, the
 * container's scroll offsets and the event into ScrollBaseFragment.scrollEvents. Any other kind
 * passes the same data to ForwardTouchScroll for a BaseScrollFragment.
 */
package app.scroll

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.auth2.BaseScrollFragment
import app.auth2.ForwardTouchScroll
import app.config18.ActionPoint
import kotlinx.coroutines.launch
import ju.ActionType

class ScrollTouchListener(
    val owner: Fragment,
    group: ViewGroup,
    val event: ActionType,
    val kind: Int
) : View.OnTouchListener {

    val scrollContainer: View = group

    // kind selects which fragment type owns this listener
    override fun onTouch(
        view: View,
        motionEvent: MotionEvent
    ): Boolean {
        val i = kind
        return when (i) {
            0 -> {
                val fragment = owner as ScrollBaseFragment<*>
                val container = scrollContainer
                val scrollEvent = event
                // emit may suspend until the collector takes the point. Running it in a launched
                // coroutine keeps onTouch from waiting.
                fragment.lifecycleScope.launch {
                    fragment.scrollEvents.emit(
                        ActionPoint(
                            motionEvent.action,
                            container.scrollX,
                            container.scrollY,
                            scrollEvent
                        )
                    )
                }
                false
            }

            else -> {
                // Throws ClassCastException if the owner is not a BaseScrollFragment.
                val fragment = owner as BaseScrollFragment
                val container = scrollContainer
                val scrollEvent = event
                fragment.lifecycleScope.launch(
                    block = ForwardTouchScroll(
                        fragment,
                        motionEvent,
                        container,
                        scrollEvent
                    )
                )
                false
            }
        }
    }
}
