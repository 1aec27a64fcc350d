/*
 * Starts a bootstrap action and a state-update action, both bound to the same holder, linking them
 * through flows built by the tx.h0_2 and wx helpers.
 */
package app.bootstrap2

import app.common.LatestTransformCoroutine

internal class CollectFlowCoroutine(
    private val scope: DescriptorHolder,
) {
    suspend fun run() {
        val emitFlow = tx.h0_2.W0(Unit)
        val startAction = BootstrapStartCoroutine(scope, null)
        val bootstrapFlow =
            tx.h0_2.b2(
                wx.p_2(startAction, emitFlow),
                LatestTransformCoroutine(null, scope, 1),
            )
        val storeAction = StateUpdateCoroutine(scope, null)
        tx.h0_2.x0(bootstrapFlow, storeAction)
    }
}
