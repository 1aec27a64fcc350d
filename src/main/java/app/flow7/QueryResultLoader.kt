/*
 * Loads fields for the query and uri from the session store and swaps them into the effects list.
 * A failed load shows its message instead.
 */
package app.flow7

import android.net.Uri
import app.cache.ui.FieldQuery
import app.form.FormFieldState
import app.splash.StatusViewModel
import com.dorsanix.app.forms.checkout.ui.screen.viewmodel.CheckoutViewModel

internal class QueryResultLoader(
    private val model: CheckoutViewModel,
    private val query: FieldQuery,
    private val uri: Uri,
) {

    suspend fun load() {
        model.reset()
        model.sessionStore
            .loadFields(query, uri)
            .onFailure { model.showError(StatusViewModel.textOrDefault(it.message)) }
            .getOrNull()
            ?.also {
                model.effects.clear()
                // Each field takes the enabled flag of selectedOption, which must be set here or
                // !! throws.
                model.effects.addAll(it.map { FormFieldState(it, model.selectedOption!!.enabled) })
            }
        model.resetUnlessError()
    }
}
