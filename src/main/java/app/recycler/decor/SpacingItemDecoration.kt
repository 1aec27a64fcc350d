/*
 * Adds spacing around RecyclerView items, given in dp and turned into pixels with the system
 * display density. Every item gets left, right and bottom offsets. Only the first item also gets a
 * top offset, and the last item's bottom uses spaceBottom instead of spaceBetween.
 */
package app.recycler.decor

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class SpacingItemDecoration(private val spaceTop: Int = 0, private val spaceBetween: Int = 0, private val spaceBottom: Int = 0, private val spaceLeft: Int = 0, private val spaceRight: Int = 0) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // With no adapter attached, the rect keeps whatever the superclass set.
        parent.adapter?.let { adapter ->
            val lastPosition = adapter.itemCount - 1
            val adapterPosition = parent.getChildAdapterPosition(view)

            val isLast = lastPosition == adapterPosition
            val isFirst = adapterPosition == 0

            if (isFirst) outRect.top = dpToPx(spaceTop)
            // A single item counts as the first one, so it keeps the spacing between items
            outRect.bottom = if (isLast && !isFirst) dpToPx(spaceBottom) else dpToPx(spaceBetween)
            outRect.right = dpToPx(spaceRight)
            outRect.left = dpToPx(spaceLeft)
        }
    }

    companion object {
        /**
         * Uses the system density rather than the view's context; for example 8 dp at density 2.75
         * gives 22 px.
         */
        fun dpToPx(value: Int): Int {
            val density = Resources.getSystem().displayMetrics.density
            return (value * density).roundToInt()
        }
    }

}
