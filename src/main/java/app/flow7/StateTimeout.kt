/*
 * Starts a ten-second wait on statusState when permission is granted, a source is set and nothing
 * has timed out, then marks the session timed out and done.
 */
package app.flow7

import app.media.PermissionChecker
import app.payment.EmptySource
import app.status.WaitStatus
import com.dorsanix.app.forms.checkout.ui.screen.viewmodel.CheckoutViewModel
import kotlinx.coroutines.delay

internal class StateTimeout(
    private val session: PermissionChecker,
    private val model: CheckoutViewModel,
) {

    suspend fun run() {
        if (session.isGranted() && model.uiState.value != EmptySource) {
            val state = model.statusState
            // Only an IDLE status starts the wait, so a run while WAITING or DONE skips it.
            if (state.value === WaitStatus.IDLE && !model.sessionStore.timedOut) {
                state.value = WaitStatus.WAITING
                delay(10000)
                model.sessionStore.timedOut = true
                model.statusState.value = WaitStatus.DONE
            }
        }
        // Once timedOut is set, by this run or an earlier one, each later run sets DONE at once.
        if (model.sessionStore.timedOut) {
            model.statusState.value = WaitStatus.DONE
        }
    }
}
