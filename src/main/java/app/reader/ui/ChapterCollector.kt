/*
 * Feeds the secondary view model's result flow into a PageResultHandler built for the fragment;
 * the scope argument goes unused.
 */
package app.reader.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the secondary view model's result flow.
 */
class ChapterCollector(val fragment: ContentFragment) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an unfinished handler call whenever a newer value arrives.
        fragment.secondaryViewModel.value.resultFlow
            .collectLatest(PageResultHandler(fragment))
    }
}
