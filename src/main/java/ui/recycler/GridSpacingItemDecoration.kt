package ui.recycler

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Unit 1 in applyDimension is dp. rowSpacing and columnSpacing are halved because two neighbours
 * each add one side. For example, 6dp at density 2 is 12px, giving 6px per side and 12px between
 * items.
 */
class GridSpacingItemDecoration(resources: Resources) : RecyclerView.ItemDecoration() {
    // Vertical padding above the first row and below the last row
    private val edgeRowSpacing: Int =
        TypedValue.applyDimension(1, 8f, resources.displayMetrics).toInt()

    // Vertical spacing between rows (not edges)
    private val rowSpacing: Int =
        TypedValue.applyDimension(1, 0f, resources.displayMetrics).toInt().div(2)

    // Horizontal spacing between items
    private val columnSpacing: Int =
        TypedValue.applyDimension(1, 6f, resources.displayMetrics).toInt().div(2)

    // Horizontal padding for first and last column
    private val edgeSpacing: Int =
        TypedValue.applyDimension(1, 0f, resources.displayMetrics).toInt()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Only a GridLayoutManager gets offsets; any other layout manager leaves outRect
        // unchanged.
        val layoutManager = parent.layoutManager as? GridLayoutManager ?: return

        val position = parent.getChildViewHolder(view).bindingAdapterPosition
        val spanCount = layoutManager.spanCount
        val itemCount = layoutManager.itemCount

        // This assumes every item takes one span; other span sizes break the mapping from position
        // to column and row.
        val column: Int = position % spanCount
        // With 10 items and 3 spans, lastRow = 9 / 3 = 3, so item 9, alone in row 3, gets the
        // bottom edge spacing.
        val lastRow: Int = (itemCount - 1) / spanCount
        val currentRow: Int = position / spanCount

        // Row spacing logic (top and bottom)
        outRect.top = if (position < spanCount) edgeRowSpacing else rowSpacing
        outRect.bottom = if (currentRow == lastRow) edgeRowSpacing else rowSpacing

        // Column spacing logic (left and right)
        outRect.left = if (column == 0) edgeSpacing else columnSpacing
        outRect.right = if (column == spanCount - 1) edgeSpacing else columnSpacing
    }
}
