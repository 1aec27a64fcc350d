package app.touch

import android.view.MotionEvent
import android.view.View
import app.authflow.ui.ReaderFragment
import app.cache.ui.CacheView
import app.data2.PagerFragment
import app.form5.EditableItemViewHolder
import app.launch.OtpEntryFragment
import app.payment.ListDialogFragment
import app.util5.AppUtils
import cd.j_2
import com.google.android.material.search.SearchView
import com.dorsanix.sivq.feature.launch.ui.screen.host.entry.splash.SplashActivity

/**
 * kind picks the branch, and target must be the matching type or the cast throws
 * ClassCastException. Any kind above 7 falls to the last branch.
 */
class ViewTouchListener(val kind: Int, val target: Any) : View.OnTouchListener {
    /**
     * Every branch returns false, so the touch is never consumed and the view still gets its
     * normal handling.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                val sv = target as SearchView
                if (sv.g()) sv.f()
                return false
            }
            1 -> {
                val d = target as j_2
                if (event.action == MotionEvent.ACTION_UP) {
                    // A tap more than 300 ms after the previous one clears the flag first
                    val diff = System.currentTimeMillis() - d.o
                    // A negative difference, as after the clock is set back, also counts as
                    // outside the window.
                    if (diff !in 0L..300L) d.m = false
                    d.u()
                    d.m = true
                    d.o = System.currentTimeMillis()
                }
                return false
            }
            2 -> {
                val f = target as ReaderFragment
                // Acting on ACTION_DOWN closes the keyboard as soon as the finger lands, before
                // any move or release.
                if (event.action == MotionEvent.ACTION_DOWN) AppUtils.hideDialogKeyboard(f)
                return false
            }
            3 -> {
                val f = target as PagerFragment
                if (event.action == MotionEvent.ACTION_DOWN) AppUtils.hideKeyboardFromFragment(f)
                return false
            }
            4 -> {
                val f = target as OtpEntryFragment
                if (event.action == MotionEvent.ACTION_DOWN) AppUtils.hideDialogKeyboard(f)
                return false
            }
            5 -> {
                val f = target as SplashActivity
                if (event.action == MotionEvent.ACTION_DOWN) AppUtils.hideKeyboard(f)
                return false
            }
            6 -> {
                val f = target as ListDialogFragment
                if (event.action == MotionEvent.ACTION_DOWN) f.l0(false, false)
                return false
            }
            7 -> {
                val cv = target as CacheView
                // Nothing runs when no listener is set.
                if (event.action == MotionEvent.ACTION_UP) cv.listener?.invoke(cv.c())
                return false
            }
            else -> {
                val vh = target as EditableItemViewHolder
                if (event.action == MotionEvent.ACTION_UP) vh.onFocusLost?.invoke(vh.c())
                return false
            }
        }
    }
}
