/*
 * Wraps the session view model's stateEmitter in MappedFlow with 12, applies h0_2.N0 then h0_2.J0,
 * and hands the result with a SpanTextUpdater to h0_2.x0.
 */
package app.contacts

import app.ui7.MappedFlow
import kotlinx.coroutines.CoroutineScope
import tx.h0_2

class StateCollector2(
    val fragment: ContactsFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val stateEmitter = fragment.sessionViewModel.value.stateEmitter
        val flow = h0_2.J0(h0_2.N0(MappedFlow(stateEmitter, 12)))
        h0_2.x0(flow, SpanTextUpdater(fragment))
    }
}
