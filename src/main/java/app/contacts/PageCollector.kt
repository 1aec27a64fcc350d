/*
 * When invoked, passes the session view model's resultFlow and a PageResultUpdater for this
 * fragment to h0_2.x0.
 */
package app.contacts

import kotlinx.coroutines.CoroutineScope
import tx.h0_2

class PageCollector(
    val fragment: ContactsFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = fragment.sessionViewModel.value.resultFlow
        h0_2.x0(flow, PageResultUpdater(fragment))
    }
}
