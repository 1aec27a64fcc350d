/*
 * Turns the form states into numbered entry requests and submits them through the session client.
 * A failure shows its message and a success reloads data; both paths then call resetUnlessError.
 */
package app.flow7

import app.form3.FormState
import app.request.EntryRequest
import app.result.Failure
import app.result.Success
import app.splash.StatusViewModel
import com.dorsanix.app.forms.checkout.ui.screen.viewmodel.CheckoutViewModel

internal class EntrySubmitter(
    private val model: CheckoutViewModel,
    private val items: List<FormState>,
) {

    suspend fun submit() {
        model.reset()
        // Entries are numbered from one in list order, so the third form becomes entry 3. An empty
        // list submits no entries.
        val entries = items.mapIndexed { index, item ->
            EntryRequest(
                item.errorState.value,
                index + 1,
                item.emailField.value.getText(),
                item.phoneField.value.getText(),
            )
        }
        when (val result = model.sessionStore.client.submit(entries)) {
            is Failure -> {
                val error = StatusViewModel.textOrDefault(result.message)
                model.showError(error)
            }

            is Success -> model.loadData()
        }
        model.resetUnlessError()
    }
}
