/*
 * Collects the data view model's stateEmitter as an indexed flow and passes each emitted URL to
 * UrlLoadCoroutine. collectLatest cancels a pending load when a newer URL arrives.
 */
package app.core5

import flows.asIndexedFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class UrlPrefetchCoroutine(private val fragment: InnerWebFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.dataViewModel.value.stateEmitter
            .asIndexedFlow(24)
            .collectLatest(UrlLoadCoroutine(fragment))
    }
}
