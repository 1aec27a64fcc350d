/*
 * Refreshes the view model state with one ExtraItem per Extras value and the extras the store
 * currently holds.
 */
package states

import main.presentation.features.status.page.list.items.data.viewmodel.StateViewModel
import extras.Extras
import items.ExtraItem

internal fun loadStates(vm: StateViewModel) {
    vm.store.current().also { extras ->
        vm.state.value = vm.state.value.copy(
             items = Extras.values().map {
                ExtraItem(extra = it)
            },extras = extras)
    }
}
