/*
 * Collects the page view model's uiState as an indexed flow and hands each value to a SessionStore
 * for this fragment. collectLatest cancels handling of a value when a newer one arrives.
 */
package app.core5

import flows.asIndexedFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ConfigLoadCoroutine(private val fragment: InnerWebFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.pageViewModel.value.uiState
            .asIndexedFlow(23)
            .collectLatest(SessionStore(fragment))
    }
}
