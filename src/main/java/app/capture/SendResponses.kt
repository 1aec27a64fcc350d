/*
 * Turns a permission-result map into view-model events: when nothing is denied it reports success
 * with permissionTag; otherwise it reports the denied keys, split by isPermissionKey. In every
 * case it then posts a cleared UiEventFlag.
 */
package app.capture

import app.sync6.TaggedItems
import app.sync6.TaggedList
import app.sync6.TaggedName

suspend fun BaseVmFragment.sendResponses(response: Map<String, Boolean>) {
    // Denied entries are those whose map value is false, and only their keys go on.
    val denied = xw.i0_2.h0(response.filter { !it.value }.map { it.key }) as List<String>
    if (denied.isEmpty()) {
        io.ktor.utils.io.o_2.T0(this, requireContext(), response)
        viewModel.onUiEvent(TaggedName(permissionTag))
    } else {

        val byKey = denied.filter { it.isPermissionKey() }
        val byTitle = denied.filterNot { it.isPermissionKey() }
        // If both groups are non-empty, only the isPermissionKey group is sent.
        if (byKey.isNotEmpty()) {
            viewModel.onUiEvent(TaggedList(permissionTag, byKey))
        } else if (byTitle.isNotEmpty()) {
            viewModel.onUiEvent(TaggedItems(permissionTag, byTitle))
        }
    }
    viewModel.postState(UiEventFlag(false))
}
