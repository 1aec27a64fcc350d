/*
 * Fetches the payload through the session client. On success it replaces the effects list with one
 * field state per provider; on failure it shows the message and leaves the list as it was.
 */
package app.flow7

import android.net.Uri
import app.form.FormFieldState
import app.result.Failure
import app.result.Success
import app.splash.StatusViewModel
import com.dorsanix.app.forms.checkout.ui.screen.viewmodel.CheckoutViewModel

internal class ItemListLoader(
    private val model: CheckoutViewModel,
    private val sourceUri: Uri,
    private val targetUri: Uri,
) {

    suspend fun load() {
        model.reset()
        // Requires selectedOption to be set: the !! throws before any fetch otherwise.
        model.selectedOption!!.resolveTier()
        when (val result = model.sessionStore.client.fetchPayload()) {
            is Failure -> {
                val error = StatusViewModel.textOrDefault(result.message)
                model.showError(error)
            }

            is Success -> {
                model.effects.clear()
                model.effects.addAll(result.value.providers.map { FormFieldState(it, model.selectedOption!!.enabled) })
            }
        }
        model.resetUnlessError()
    }
}
