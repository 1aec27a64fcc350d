/*
 * Suspending block that hands its fragment to BaseDialogFragment.collectViewState, ignoring the
 * scope it receives.
 */
package app.fragment

import kotlinx.coroutines.CoroutineScope

class RefreshCollector(val fragment: BaseDialogFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BaseDialogFragment.collectViewState(fragment)
    }
}
