/*
 * Combines index 11 of the main view model's state with index 12 of the page view model's state,
 * and passes each latest pair to ControlsUpdater with id 0.
 */
package app.page

import app.util3.CameraInteropUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class InitialLoadCollector(
    private val fragment: ContentFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = CameraInteropUtils.asIndexedFlow(
            fragment.mainViewModel.state,
            11
        )
        val onRequestSelectedListener = CameraInteropUtils.asIndexedFlow(
            fragment.getViewModel().state,
            12
        )
        val updater = ControlsUpdater(fragment, 0)

        // Re-applies the controls whenever either source emits.
        val flow2: Flow<Unit> = combine(flow, onRequestSelectedListener, updater)

        // Calling collect with no action is what subscribes; without it, the combined flow never
        // runs.
        flow2.collect()
    }
}
