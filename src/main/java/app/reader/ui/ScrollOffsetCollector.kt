package app.reader.ui

import kotlinx.coroutines.delay
import kx.o_2

/**
 * Scrolls the content view to the list item at the received index.
 */
class ScrollOffsetCollector(val fragment: ContentFragment) : suspend (Int) -> Unit {
    override suspend operator fun invoke(index: Int) {
        // Give the list time to lay out its items first.
        delay(200L)
        val scrollToView = o_2.o0(fragment.binding!!.list, index)
        val listY = fragment.binding!!.list.y
        // View y is parent-relative; e.g. a target at 300 in a list at 120 scrolls to 420.
        val scrollTo = scrollToView.y + listY
        fragment.binding!!.scrollContainer.scrollToY(scrollTo.toInt())
    }
}
