/*
 * Groups the items of one line and sizes the line by its largest item maxSize. positionItems then
 * hands each item its slot offset and its line and slot indices, and returns the same array.
 */
package app.lazygrid.measure

import app.lazygrid.measure.a0_2
import app.lazygrid.measure.d_2

class LazyMeasuredLine(
    val index: Int,
    val items: Array<LazyMeasuredItem>,
    val slots: a0_2,
    val spans: List<d_2>,
    val vertical: Boolean,
    val mainAxisSpacing: Int
) {
    val maxMainAxisSize = items.fold(0) { old, item ->
        Math.max(old, item.maxSize)
    }
    /**
     * Clamped at zero. For example, a largest item of 40 with spacing -60 gives 0.
     */
    val sizeWithSpacings = Math.max(maxMainAxisSize + mainAxisSpacing, 0)

    fun positionItems(mainAxisOffset: Int, startLine: Int, endLine: Int): Array<LazyMeasuredItem> {
        var slotIndexStart = 0
        items.forEachIndexed { index, item ->
            val currentSlotIndex = slotIndexStart
            // The slot index advances by each item's span value a. An item with a of 2 at slot 0
            // leaves the next item at slot 2, so spans needs an entry for every item.
            slotIndexStart += spans[index].a.toInt()

            val mainAxisSlotOffset = slots.b[currentSlotIndex]

            // When vertical, lineIndex gets the line's index and spanIndex gets the slot.
            // Otherwise the two are swapped.
            item.setPosition(
                mainAxisOffset, mainAxisSlotOffset,
                startLine, endLine,
                if (vertical) this.index else currentSlotIndex,
                if (vertical) currentSlotIndex else this.index
            )
        }
        return items
    }
}
