/*
 * Derives the divider view's enabled state from two flows: the detail view model's state and the
 * shared view model's UI state.
 */
package app.settings5

import app.image.FlowProducer
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

internal class ObserveFlows(
    private val fragment: DetailFragment,
) {

    /**
     * combine emits only after both flows have emitted once, and collect() only drives it, because
     * each update happens inside the transform.
     */
    suspend operator fun invoke() {
        // Observe viewModel.state and sharedViewModel.uiStateReadOnly
        // Update the button's enabled state when either changes
        combine(
            FlowProducer(fragment.viewModel.value.state, 4).distinctUntilChanged(),
            FlowProducer(fragment.sharedViewModel.value.uiStateReadOnly, 5).distinctUntilChanged()
        ) { isBusy, isEmpty ->
            UpdateButtonEnabled(fragment)(isBusy as Boolean, isEmpty as Boolean)
        }.collect()
    }
}
