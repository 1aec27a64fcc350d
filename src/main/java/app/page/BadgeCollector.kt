/*
 * Collects the view model's badge flow with collectLatest, so a BadgeUpdater call still running is
 * cancelled when a newer value arrives.
 */
package app.page

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class BadgeCollector(
    private val fragment: ContentFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = fragment.getViewModel().badge
        val collector = BadgeUpdater(fragment)
        flow.collectLatest(collector)
    }
}
