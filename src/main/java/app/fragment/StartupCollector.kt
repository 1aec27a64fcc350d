/*
 * Suspending block that runs BaseDialogFragment.collectUiState for its fragment, ignoring the
 * scope.
 */
package app.fragment

import kotlinx.coroutines.CoroutineScope

class StartupCollector(val fragment: BaseDialogFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BaseDialogFragment.collectUiState(fragment)
    }
}
