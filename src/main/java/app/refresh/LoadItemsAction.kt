/*
 * Loads the session store's contents and pushes the result or an error into the owning view model.
 */
package app.refresh

import com.dorsanix.forms.ui.feature.account.session.setup.screen.viewmodel.SessionSetupViewModel

internal class LoadItemsAction(private val owner: SessionSetupViewModel) {
    suspend operator fun invoke() {
        owner.onLoadStarted()
        // Only one branch runs; on failure with a null message, the text reader's current text is
        // shown instead.
        owner.sessionStore.load()
            .onFailure { owner.showError(it.message ?: owner.textReader.readCurrentText()) }
            .onSuccess {
                // Clearing before adding replaces the old requests, and onLoaded runs only after
                // the list is filled.
                owner.pendingRequests.clear()
                owner.pendingRequests.addAll(it)
                owner.onLoaded()
            }
    }
}
