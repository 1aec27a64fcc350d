/*
 * On each layout pass, marks the keyboard as visible when the gap below the visible frame is more
 * than 15% of the root height.
 */
package app.home3

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.MutableState

class KeyboardVisibilityListener(
    private val view: View,
    private val visibleState: MutableState<Boolean>
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val visibleArea = Rect()
        view.getWindowVisibleDisplayFrame(visibleArea)
        val screenHeight = view.rootView.height
        val keypadHeight = screenHeight - visibleArea.bottom
        // For example, with a 2000px root any gap above 300px counts as shown; the gap is not
        // clamped, so a negative one reads false.
        val isVisible = keypadHeight > screenHeight * 0.15
        visibleState.value = isVisible // isKeyboardVisible
    }
}
