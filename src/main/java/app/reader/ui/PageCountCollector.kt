/*
 * Feeds the view model's remote source flow into a RemoteSourceHandler built for the fragment; the
 * scope argument goes unused.
 */
package app.reader.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the view model's remote source flow.
 */
class PageCountCollector(val fragment: ContentFragment) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        fragment.viewModel.remoteSource
            .collectLatest(RemoteSourceHandler(fragment))
    }
}
