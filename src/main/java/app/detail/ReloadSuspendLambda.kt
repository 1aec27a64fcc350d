/*
 * Collects session store updates into EventHandler case 1, suspending until the flow ends or is
 * cancelled.
 */
package app.detail

import app.home4.HomeViewModel
import kotlinx.coroutines.CoroutineScope

class ReloadSuspendLambda(
    @JvmField val viewModel: HomeViewModel,
) {
    suspend fun operator(scope: CoroutineScope) {
        val updates = viewModel.sessionStore.updates
        updates.collect(EventHandler(viewModel, 1))
    }
}
