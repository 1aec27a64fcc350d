package app.authflow.ui

import common.AppServices
import coroutine.Delay

class ScrollSecondRecyclerOffset(private val owner: ReaderFragment) {
    // Waits briefly, then scrolls the container to the given child of the list.
    suspend operator fun invoke(position: Int) {
        Delay.delay(200L)
        val currentBinding = owner.binding!!
        val childView = AppServices.childAt(currentBinding.primaryList, position)
        // The child's y is relative to the list, so the list's y is added; 400f + 120.5f truncates
        // to 520.
        val offsetY = owner.binding!!.primaryList.y + childView.y
        owner.binding!!.scrollContainer.w(offsetY.toInt())
    }
}
