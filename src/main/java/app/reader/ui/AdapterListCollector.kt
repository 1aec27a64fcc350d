package app.reader.ui

import adapter.ContentAdapter

/**
 * Submits each non-empty list it receives to the list view's adapter.
 */
class AdapterListCollector(val fragment: ContentFragment) : suspend (List<Any>) -> Unit {
    override suspend operator fun invoke(chapter: List<Any>) {
        // Empty lists are skipped, so the adapter keeps showing its previous items.
        if (chapter.isNotEmpty()) {
            val adapter = fragment.binding!!.list.adapter as? ContentAdapter
            adapter?.submitList(chapter)
        }
    }
}
