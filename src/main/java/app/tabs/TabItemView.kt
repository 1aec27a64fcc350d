/*
 * Measures a tab's content as the bounding box of its visible children.
 */
package app.tabs

import android.content.Context
import android.view.View
import android.widget.LinearLayout

/** A tab's view; its content is the span of its visible children. */
open class TabItemView(context: Context) : LinearLayout(context) {
    /**
     * Rightmost right minus leftmost left: children spanning 10..40 and 30..90 give 80, and no
     * visible child gives 0.
     */
    val contentWidth: Int
        get() = visibleChildren().let { views -> if (views.isEmpty()) 0 else views.maxOf { it.right } - views.minOf { it.left } }

    val contentHeight: Int
        get() = visibleChildren().let { views -> if (views.isEmpty()) 0 else views.maxOf { it.bottom } - views.minOf { it.top } }

    private fun visibleChildren(): List<View> =
        (0 until childCount).map { getChildAt(it) }.filter { it.visibility == View.VISIBLE }
}
