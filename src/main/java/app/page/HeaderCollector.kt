/*
 * Collects a flow derived from the shared view model's state via MappedFlow with index 14 into
 * SubtitleUpdater, dropping an unfinished update when newer values arrive.
 */
package app.page

import app.ui.MappedFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import tx.h0_2

class HeaderCollector(
    private val fragment: ContentFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = h0_2.J0(h0_2.N0(MappedFlow(fragment.sharedViewModel.stateFlow, 14)))
        val collector = SubtitleUpdater(fragment)
        flow.collectLatest(collector)
    }
}
