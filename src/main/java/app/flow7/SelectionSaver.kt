/*
 * Resolves each field state to its selection and saves them all through the session store. A
 * success reloads data and a failure shows its message; resetUnlessError runs in both cases.
 */
package app.flow7

import app.form.FormFieldState
import app.result.Failure
import app.result.Success
import app.splash.StatusViewModel
import com.dorsanix.app.forms.checkout.ui.screen.viewmodel.CheckoutViewModel

class SelectionSaver(
    private val model: CheckoutViewModel,
    private val selections: List<FormFieldState>,
) {

    suspend fun save() {
        model.reset()
        val choices = selections.map { it.resolveSelection() }
        when (val result = model.sessionStore.saveSelections(choices)) {
            is Failure -> model.showError(StatusViewModel.textOrDefault(result.message))
            is Success -> model.loadData()
        }
        model.resetUnlessError()
    }

}
