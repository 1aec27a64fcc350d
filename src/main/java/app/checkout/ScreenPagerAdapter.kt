/*
 * Builds one CacheListFragment per page from the adapter's diffed list of PageRequest entries,
 * which are matched by id.
 */
package app.checkout

import android.os.Bundle
import androidx.fragment.app.Fragment
import items.ItemDiffCallback
import app.cache.ui.CacheListFragment
import app.detail.PageRequest
import app.json.jsonMapper
import app.core5.DiffFragmentAdapter
import app.feature.web.fragment.TabbedFragment

class ScreenPagerAdapter(
    fragment: TabbedFragment,
) : DiffFragmentAdapter(fragment, ItemDiffCallback<PageRequest> { id }) {
    override fun createFragment(position: Int): Fragment {
        // The cast throws if the item at this position is not a PageRequest.
        val request = differ.currentList[position] as PageRequest
        val model = jsonMapper().toJson(request.value)
        return CacheListFragment().apply {
            arguments = Bundle().apply {
                // The fragment's class name serves as the key for the JSON argument.
                putString(CacheListFragment::class.java.name, model)
            }
        }
    }
}
