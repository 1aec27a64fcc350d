/*
 * Feeds the view model's error flow into an ErrorHandler built for the fragment; the scope
 * argument goes unused.
 */
package app.reader.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the view model's error flow.
 */
class ErrorCollector(val fragment: ContentFragment) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        fragment.viewModel.errorFlow.collectLatest(ErrorHandler(fragment))
    }
}
