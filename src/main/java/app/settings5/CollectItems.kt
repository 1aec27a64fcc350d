package app.settings5

import app.image.FlowProducer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

internal class CollectItems(
    private val fragment: DetailFragment,
) {

    /**
     * A newer list cancels an unfinished submission; equal consecutive lists are skipped.
     */
    suspend operator fun invoke() {
        // Collect the items flow from the ViewModel and submit the list to the adapter
        // Subscribe to sharedViewModel.uiStateReadOnly and submit the list of items to the adapter
        FlowProducer(fragment.sharedViewModel.value.uiStateReadOnly, 6).distinctUntilChanged().collectLatest {
            SubmitListToAdapter(fragment)(it as List<Any?>)
        }
    }
}
