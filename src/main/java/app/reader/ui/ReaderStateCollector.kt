/*
 * Collects a flow built by k1_2.A1 into AdapterListCollector; the scope argument goes unused.
 */
package app.reader.ui

import app.ui.k1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import app.util3.y_2

/**
 * Collects the request flow and hands the resulting lists to [AdapterListCollector].
 */
class ReaderStateCollector(val fragment: ContentFragment) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The request flow goes through y_2.q with 20, and the two FragmentFlowFunction instances
        // differ only in their 0 or 1 argument.
        k1_2.A1(
            y_2.q(fragment.viewModel.requestFlow, 20),
            FragmentFlowFunction(fragment, 0),
            FragmentFlowFunction(fragment, 1)
        ).collectLatest(AdapterListCollector(fragment))
    }
}
