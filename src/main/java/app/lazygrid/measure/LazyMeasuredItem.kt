/*
 * Holds one measured grid item: its placeables, the largest P or O value among them, and a
 * placement offset that setPosition assigns later. Until setPosition runs, lineOffset stays at
 * Int.MIN_VALUE, and lineIndex and spanIndex stay at -1.
 */
package app.lazygrid.measure

import androidx.compose.ui.unit.LayoutDirection
import app.cursor.CursorUtil
import i2.y0_2

class LazyMeasuredItem(
    val index: Int,
    val key: Any,
    val reverseLayout: Boolean,
    val mainAxisSize: Int,
    offset: Int,
    val mirrored: Boolean,
    val layoutDirection: LayoutDirection,
    spacing: Int,
    count: Int,
    val placeables: List<y0_2>,
    val contentPadding: Long,
    val contentType: Any?
) {
    var lineOffset = Int.MIN_VALUE
    /**
     * Takes P from each placeable when reverseLayout is set and O otherwise. An empty placeables
     * list gives 0.
     */
    val maxSize = placeables.fold(0) { old, placeable ->
        Math.max(old, if (reverseLayout) placeable.P else placeable.O)
    }
    /**
     * Clamped at zero. For example, an offset of -50 with maxSize 30 gives 0, not -20.
     */
    val endOffset = Math.max(offset + maxSize, 0)

    init {
        if (reverseLayout) {
            CursorUtil.intSize(mainAxisSize, maxSize)
        } else {
            CursorUtil.intSize(maxSize, mainAxisSize)
        }
    }

    var position = h3.g_2.c
    var lineIndex = -1
    var spanIndex = -1

    fun disposePlaceable(index: Int) {
        placeables[index].g()
    }

    fun setPosition(
        crossAxisSize: Int,
        placeableOffset: Int,
        startLine: Int,
        endLine: Int,
        lineIndex: Int,
        spanIndex: Int
    ) {
        // The two line bounds swap roles with reverseLayout: lineOffset takes one and currentLine
        // takes the other.
        lineOffset = if (reverseLayout) endLine else startLine
        val currentLine = if (reverseLayout) startLine else endLine
        // main axis offset
        val mainAxisOffset = if (reverseLayout && layoutDirection == LayoutDirection.Rtl) {
            // Only reverseLayout together with Rtl measures back from currentLine. For example,
            // currentLine 500, placeableOffset 100 and mainAxisSize 80 give 320.
            currentLine - (placeableOffset + mainAxisSize)
        } else {
            placeableOffset
        }
        // The argument order flips with reverseLayout, so the computed offset lands in the other
        // component of the result.
        position = if (reverseLayout) {
            CursorUtil.intOffset(mainAxisOffset, crossAxisSize)
        } else {
            CursorUtil.intOffset(crossAxisSize, mainAxisOffset)
        }
        this.lineIndex = lineIndex
        this.spanIndex = spanIndex
    }
}
