/*
 * Submits each non-empty item list to the fragment's list adapter when that adapter is an
 * EditableItemAdapter.
 */
package app.page

import app.sync6.EditableItemAdapter

class ItemsAdapterUpdater(
    private val fragment: ContentFragment
) : suspend (List<*>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(entries2: List<*>) {
        // An empty list is skipped, so the adapter keeps its previous items.
        if (entries2.isNotEmpty()) {
            val adapter = fragment.binding!!.list.adapter
            val adapter2 = if (adapter is EditableItemAdapter) adapter else null

            adapter2?.submitList(entries2 as List<Nothing>)
        }
    }
}
