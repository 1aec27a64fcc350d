package app.reader.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the result flow and scrolls to each received position.
 */
class PageOffsetCollector(val fragment: ContentFragment) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // A new position cancels a pending scroll that is still in its 200 ms delay.
        fragment.viewModel.resultFlow
            .collectLatest(ScrollOffsetCollector(fragment))
    }
}
