package app.reader.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import tx.h0_2
import webauth.MappedFlow

/**
 * Collects the secondary view model's state flow and updates the status text.
 */
class ViewStateCollector(val fragment: ContentFragment) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The view model is resolved once per invocation, and its stateFlow is then collected
        // until cancellation.
        val stateFlow = fragment.secondaryViewModel.value.stateFlow
        h0_2.J0(h0_2.N0(MappedFlow(stateFlow, 21)))
            .collectLatest(TextUpdateCollector(fragment))
    }
}
