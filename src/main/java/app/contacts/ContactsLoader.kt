/*
 * Suspend callback that wraps the fragment view model's stateFlow in MappedFlow with 7, passes it
 * through h0_2.J0, and then gives it to h0_2.x0 with a ContactsCollector.
 */
package app.contacts

import app.ui7.MappedFlow
import tx.f0_2
import tx.h0_2

internal class ContactsLoader(private val owner: ContactsFragment) : suspend (f0_2) -> Unit {

    override suspend fun invoke(scope: f0_2) {
        val phonePattern = ContactsFragment.phonePattern
        h0_2.x0(h0_2.J0(MappedFlow(owner.getViewModel().stateFlow, 7)), ContactsCollector(owner))
        return Unit
    }
}
