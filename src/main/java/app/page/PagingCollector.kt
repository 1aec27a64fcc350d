/*
 * Collects the view model's paging flow of positions into ScrollToItemCollector; collectLatest
 * cancels a pending delayed scroll when a newer position arrives.
 */
package app.page

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class PagingCollector(
    private val fragment: ContentFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = fragment.getViewModel().pagingFlow
        val collector = ScrollToItemCollector(fragment)
        flow.collectLatest(collector)
    }
}
