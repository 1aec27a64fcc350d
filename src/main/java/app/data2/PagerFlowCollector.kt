package app.data2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

// Moves the pager to each page index emitted by the view model without animating.
internal suspend infix fun CoroutineScope.collectPages(fragment: PagerFragment) {
    val navEventFlow = fragment.viewModel.navEventFlow
    // Repeated equal indices are dropped, so the pager is not reset for the same page.
    val timeFlow = navEventFlow.map { it.index }.distinctUntilChanged()
    timeFlow.collectLatest { index ->
        if (index != fragment.binding!!.pager.currentItem) {
            fragment.binding!!.pager.setCurrentItem(index, false)
        }
    }
}
