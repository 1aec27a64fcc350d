/*
 * Mirrors a flow observed for the owner into a Compose Boolean state.
 */
package app.flow5

import androidx.compose.runtime.MutableState
import app.anim.TransitionHolder
import app.database.CertificateChain
import kotlinx.coroutines.CoroutineScope

class CollectingSuspendLambda(
    private val owner: TransitionHolder,
    private val state: MutableState<Boolean>,
) {
    operator suspend  fun invoke(scope: CoroutineScope) {
        // Tag 0 casts each emission to Boolean and stores it in state.
        CertificateChain.observe(StateReader(owner, 0)).collect(DispatchingLambda(0, state))
    }
}
