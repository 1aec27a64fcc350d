/*
 * One listener class serves several screens, with kind choosing how target is cast and what a
 * touch does. Kinds 2 to 6 act when a press goes down, calling a keyboard helper or dismissing the
 * dialog. Kind 7 and every other kind act when the finger lifts, passing the holder's adapter
 * position to its callback if one is set. Every branch returns false, so the event is not consumed
 * and the view still handles it.
 */
package app.touch

import android.view.MotionEvent
import android.view.View
import app.authflow.ui.ReaderFragment
import app.cache.ui.EditableHolder
import app.data2.PagerFragment
import app.form5.EditableItemViewHolder
import app.launch.OtpEntryFragment
import app.payment.ListDialogFragment
import app.util5.hideDialogKeyboard
import app.util5.hideKeyboard
import app.util5.hideKeyboardFromFragment
import com.dorsanix.sivq.feature.launch.ui.screen.host.entry.splash.SplashActivity

class ViewTouchListener(val kind: Int, val target: Any) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // A target whose type doesn't match its kind makes the cast throw ClassCastException on
        // the first touch.
        when (kind) {
            2 -> {
                val f = target as ReaderFragment
                if (event.action == MotionEvent.ACTION_DOWN) f.hideDialogKeyboard()
                return false
            }
            3 -> {
                val f = target as PagerFragment
                if (event.action == MotionEvent.ACTION_DOWN) f.hideKeyboardFromFragment()
                return false
            }
            4 -> {
                val f = target as OtpEntryFragment
                if (event.action == MotionEvent.ACTION_DOWN) f.hideDialogKeyboard()
                return false
            }
            5 -> {
                val f = target as SplashActivity
                if (event.action == MotionEvent.ACTION_DOWN) f.hideKeyboard()
                return false
            }
            6 -> {
                val f = target as ListDialogFragment
                if (event.action == MotionEvent.ACTION_DOWN) f.dismiss()
                return false
            }
            7 -> {
                val cv = target as EditableHolder
                if (event.action == MotionEvent.ACTION_UP) cv.focusChangeCallback?.invoke(cv.bindingAdapterPosition)
                return false
            }
            else -> {
                // Any kind not listed above, such as 0 or 1, lands here.
                val vh = target as EditableItemViewHolder
                if (event.action == MotionEvent.ACTION_UP) vh.onFocusLost?.invoke(vh.bindingAdapterPosition)
                return false
            }
        }
    }
}
