/*
 * Passes the page store's update stream through h0_2.X0 with r0_2.c and collects the result on the
 * owner, dispatching items via DispatchingLambda and logging errors.
 */
package app.error

import app.flow5.DispatchingLambda
import tx.h0_2
import tx.r0_2

class InitSyncLambda(private val owner: SessionViewModel) {
    suspend operator fun invoke() {
        val flow = h0_2.X0(owner.pageStore.pageUpdates(), r0_2.c)
        val onItem = DispatchingLambda(5, owner)
        val onError = LogErrorCoroutine(null)
        owner.collectFlow(flow, onItem, onError)
    }
}
