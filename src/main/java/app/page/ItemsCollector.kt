/*
 * Takes index 13 of the view model state, attaches click and long-click handlers (EventHandler ids
 * 0 and 1) through ItemCallbacks, and pushes the resulting lists into ItemsAdapterUpdater.
 */
package app.page

import app.util3.CameraInteropUtils
import app.items.ItemCallbacks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ItemsCollector(
    private val fragment: ContentFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.getViewModel()
        val itemsFlow = ItemCallbacks.attach(
            CameraInteropUtils.asIndexedFlow(viewModel.state, 13),
            EventHandler(fragment, 0),
            EventHandler(fragment, 1)
        )
        val updater = ItemsAdapterUpdater(fragment)

        itemsFlow.collectLatest(updater)
    }
}
