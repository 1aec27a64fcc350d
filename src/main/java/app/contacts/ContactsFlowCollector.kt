/*
 * Suspend callback that wraps the contacts view model state in MappedFlow with 13, passes it
 * through h0_2.J0, and then hands it to h0_2.x0 with a ModeChangeHandler.
 */
package app.contacts

import app.state3.MainViewModel
import app.ui7.MappedFlow
import tx.f0_2
import tx.h0_2

internal class ContactsFlowCollector(private val owner: ContactsFragment) : suspend (f0_2) -> Unit {

    override suspend fun invoke(scope: f0_2) {
        h0_2.x0(h0_2.J0(MappedFlow((owner.contactsViewModel.value as MainViewModel).state, 13)), ModeChangeHandler(owner))
        return Unit
    }
}
