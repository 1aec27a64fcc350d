package app.core3

import android.view.Gravity
import android.view.ViewGroup

/** Size, placement and background dim of a dialog's window; see BaseDialogFragment.getWindowConfig. */
data class WindowParams(
    val width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    val height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    val gravity: Int = Gravity.CENTER,
    val dimAmount: Float = 0.5f,
)
