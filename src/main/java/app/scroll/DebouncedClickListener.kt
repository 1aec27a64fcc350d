/*
 * Runs a click callback only if the owning fragment lets the click through. With kind 0 the owner
 * is cast to ScrollBaseFragment, and a click is accepted only if it is the first one or comes more
 * than debounceMillis after the last accepted one. Any other kind casts the owner to
 * BaseScrollFragment and leaves the decision to its shouldProcessClick.
 */
package app.scroll

import android.view.View
import androidx.fragment.app.Fragment
import app.auth2.BaseScrollFragment
import java.util.Calendar
import java.util.Locale

class DebouncedClickListener(
    val kind: Int,
    val owner: Fragment,
    val callback: () -> Unit
) : View.OnClickListener {

    override fun onClick(view: View) {
        val i = kind
        val function = callback
        val owner = owner
        when (i) {
            0 -> {
                // Casting to a fragment type the owner does not have throws ClassCastException.
                val fragment = owner as ScrollBaseFragment<*>
                val CURRENT_TIME = Calendar
                    .getInstance(Locale.US)
                    .timeInMillis
                val lastTime = fragment.lastClickTime
                // Accept the first click, or one that comes after the debounce window
                val accepted: Boolean
                // With debounceMillis 1000 and lastClickTime 5000, a click at 5800 is dropped and
                // one at 6001 is accepted. A dropped click leaves lastClickTime unchanged, so the
                // window is always measured from the last accepted click.
                if (lastTime == 0L || CURRENT_TIME - lastTime > fragment.debounceMillis) {
                    fragment.lastClickTime = CURRENT_TIME
                    accepted = true
                } else {
                    accepted = false
                }
                if (accepted) {
                    function()
                }
            }

            else -> {
                val fragment = owner as BaseScrollFragment
                if (fragment.shouldProcessClick()) {
                    function()
                }
            }
        }
    }
}
