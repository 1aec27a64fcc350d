/*
 * Collects the shared view model's request flow into a ModeSelectCollector, cancelling unfinished
 * handling whenever a newer request arrives.
 */
package app.page

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class FooterCollector(
    private val fragment: ContentFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = fragment.sharedViewModel.requestFlow
        val collector = ModeSelectCollector(fragment)
        flow.collectLatest(collector)
    }
}
