/*
 * Presents source positions offset until toIndex as a list of their own without copying; each read
 * shifts the index by offset into the source.
 */
package app.collections

import app.util.ComposeUtils

class SubListView<E>(val source: IndexedList<E>, val offset: Int, toIndex: Int) : AbstractList<E>(), IndexedList<E> {
    val length: Int

    init {
        ComposeUtils.checkRange(offset, toIndex, source.size)
        length = toIndex - offset
    }

    override val size: Int
        get() = length

    override fun get(index: Int): E {
        ComposeUtils.checkElementIndex(index, length)
        val realIndex = offset + index
        return source[realIndex]
    }

    override fun subList(fromIndex: Int, toIndex: Int): List<E> {
        ComposeUtils.checkRange(fromIndex, toIndex, length)
        // Offsets add up: a view at offset 3 with subList(1, 4) becomes SubListView(source, 4, 7),
        // covering source positions 4 to 6.
        return SubListView(source, offset + fromIndex, offset + toIndex)
    }
}
