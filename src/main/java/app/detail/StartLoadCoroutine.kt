/*
 * Starts a load, then collects the session store's index flow into EventHandler case 2. It clears
 * the error when collection begins and calls onLoadFinished when the flow ends, fails or is
 * cancelled.
 */
package app.detail

import app.home4.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class StartLoadCoroutine(
    @JvmField val viewModel: HomeViewModel,
) {
    suspend fun run(coroutineScope: CoroutineScope) {
        viewModel.onLoadStarted()
        val indexFlow = viewModel.sessionStore.indexFlow()
        indexFlow
            .onStart { viewModel.clearError() }
            .onCompletion { viewModel.onLoadFinished() }
            .collect(EventHandler(viewModel, 2))
    }
}
