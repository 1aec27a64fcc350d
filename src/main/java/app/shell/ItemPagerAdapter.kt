/*
 * Serves one WebViewFragment page per entry in the differ's current list.
 */
package app.shell

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.booking.PagerFragment
import app.core5.DiffFragmentAdapter
import app.session5.WebViewFragment
import items.ItemDiffCallback

/**
 * Pager adapter
 */
class ItemPagerAdapter(fragment: PagerFragment) : DiffFragmentAdapter(
    fragment,
    ItemDiffCallback(3)
) {
    /**
     * Each page receives a copy of its list entry, with position set to this adapter position,
     * stored under WebViewFragment's class name.
     */
    override fun createFragment(position: Int): Fragment =
        differ.currentList[position].let {
            WebViewFragment().apply {
                arguments =
                    bundleOf(
                        WebViewFragment::class.java.name to it.copy(
                            position = position
                        )
                    )
            }
        }
}
