/*
 * Collects the view model's status flow into StatusUpdater, cancelling an unfinished update
 * whenever a newer status value arrives.
 */
package app.page

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class StatusCollector(
    private val fragment: ContentFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = fragment.getViewModel().status
        val collector = StatusUpdater(fragment)
        flow.collectLatest(collector)
    }
}
