/*
 * Suspend callback that passes the fragment's view lifecycle owner, the STARTED state and a
 * ViewStateCollector for the fragment to b_2.g1.
 */
package app.contacts

import androidx.lifecycle.Lifecycle
import hd.b_2
import tx.f0_2

internal class ViewLifecycleCollector(private val owner: ContactsFragment) : suspend (f0_2) -> Unit {

    override suspend fun invoke(scope: f0_2) {
        b_2.g1(
            owner.getViewLifecycleOwner(),
            Lifecycle.State.STARTED,
            ViewStateCollector(owner)
        )
        return Unit
    }
}
