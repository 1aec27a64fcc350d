/*
 * On an event tagged for this screen, it dismisses through the view model and sends a list
 * refresh.
 */
package app.settings5

import androidx.lifecycle.viewModelScope
import app.permission.events.PermissionTagSecond
import app.ui.listwrap.ListRefresh
import kotlinx.coroutines.launch

internal class RefreshOnMatch(
    private val fragment: DetailFragment,
) {

    suspend operator fun invoke(event: PermissionTagSecond): Unit {
        val tag = DetailFragment.lazyMetadata.value
        if (event.tag == tag) {
            // Only events carrying this screen's tag are handled
            val vm = fragment.viewModel.value

            // dismiss runs in viewModelScope and is not awaited, so the refresh event may be sent
            // before dismiss finishes.
            vm.viewModelScope.launch { vm.dismiss() }
            vm.sendEvent(ListRefresh.instance)
        }
    }
}
