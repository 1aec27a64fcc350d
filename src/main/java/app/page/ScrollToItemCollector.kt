/*
 * Waits 200 ms, then computes the list child's vertical offset within the scroll container and
 * passes it to scrollContainer.w.
 */
package app.page

import androidx.core.view.get
import kotlinx.coroutines.delay

class ScrollToItemCollector(
    private val stub: ContentFragment
) : suspend (Int) -> Unit {

    override suspend fun invoke(position: Int) {
        delay(200L)
        val list = stub.binding!!.list
        // Throws if the position is not a current child index.
        val view = list[position]
        val y = stub.binding!!.list.y
        // Offset of the child inside the scroll container.
        val f = view.y + y
        stub.binding!!.scrollContainer.w(f.toInt())
    }
}
