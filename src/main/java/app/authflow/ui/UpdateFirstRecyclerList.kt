/*
 * Submits a non-empty list to the secondaryList adapter when that adapter is an
 * EditableItemAdapter; an empty list or another adapter type leaves the list unchanged.
 */
package app.authflow.ui

import listing.EditableEntry
import app.sync6.EditableItemAdapter

class UpdateFirstRecyclerList(private val owner: ReaderFragment) {
    suspend operator fun invoke(list: List<EditableEntry>) {
        if (!list.isEmpty()) {
            val currentBinding = owner.binding!!
            (currentBinding.secondaryList.getAdapter() as? EditableItemAdapter<EditableEntry>)?.submitList(list)
        }
    }
}
