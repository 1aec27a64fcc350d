/*
 * Watches the root layout's bottom edge and reports keyboard changes through listener: a large
 * upward shift reports SHOWN, and a large downward shift reports HIDDEN, but only after a SHOWN.
 */
package app.core3

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import keyboard.ViewState

class KeyboardVisibilityDetector(
    val rootView: ConstraintLayout
) : View.OnLayoutChangeListener {

    var listener: ((ViewState) -> Unit)? = null

    /**
     * Gates only HIDDEN. SHOWN is not deduplicated and fires on every large shrink.
     */
    private var keyboardShown = false

    init {
        rootView.addOnLayoutChangeListener(this)
    }

    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // A bottom edge shift of more than 200 px counts as the keyboard opening or closing
        val heightDiff = oldBottom - bottom
        val threshold = 200

        // For example, oldBottom 1800 and bottom 1000 give 800, which reports SHOWN. Shifts within
        // ±200 change nothing.
        if (heightDiff > threshold) {
            keyboardShown = true
            listener?.invoke(ViewState.SHOWN)
        } else if (heightDiff < -threshold) {
            if (keyboardShown) {
                keyboardShown = false
                listener?.invoke(ViewState.HIDDEN)
            }
        }
    }

}
