/*
 * Measures the on-screen keyboard height on each global layout pass and writes it, in dp, into a
 * Compose state.
 */
package app.home3

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class KeyboardHeightListener(
    private val view: View,
    private val visibleState: MutableState<Dp>,
    private val density: Density
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val visibleArea = Rect()
        // 獲取窗口可見區域
        view.getWindowVisibleDisplayFrame(visibleArea)
        val screenHeight = view.rootView.height
        // 鍵盤高度 螢幕高度 - 可視區域底部座標
        val keypadHeight = (screenHeight - visibleArea.bottom).coerceAtLeast(0)
        // 存儲鍵盤高度
        val newHeight = with(density) { keypadHeight.toDp().value }
        // For example, 800px at density 2.75 becomes about 290.9dp.
        visibleState.value = newHeight.dp
    }
}
