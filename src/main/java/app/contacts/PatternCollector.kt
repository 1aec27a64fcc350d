/*
 * When invoked, passes the fragment view model's stateFlow and a ModelStateUpdater for this
 * fragment to h0_2.x0.
 */
package app.contacts

import kotlinx.coroutines.CoroutineScope
import tx.h0_2

class PatternCollector(
    val fragment: ContactsFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = fragment.getViewModel().stateFlow
        h0_2.x0(flow, ModelStateUpdater(fragment))
    }
}
