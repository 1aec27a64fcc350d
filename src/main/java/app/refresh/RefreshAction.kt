/*
 * Starts the item load without blocking the caller and returns at once.
 */
package app.refresh

import androidx.lifecycle.viewModelScope
import com.dorsanix.forms.ui.feature.account.session.setup.screen.viewmodel.SessionSetupViewModel
import kotlinx.coroutines.launch

internal class RefreshAction(
    private val owner: SessionSetupViewModel
) {
    operator fun invoke() {
        // The view model's scope cancels the load when the view model is cleared.
        owner.viewModelScope.launch {
            LoadItemsAction(owner).invoke()
        }
    }
}
