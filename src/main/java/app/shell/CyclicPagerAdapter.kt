/*
 * Feeds a ViewPager2 with PhotoFragment pages that wrap around the UrlHolder list. With two or
 * more items the pager reports Int.MAX_VALUE pages, and createFragment folds each position back
 * onto the list by modulo. With fewer items there is one page per item.
 */
package app.shell

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.capture.BaseVmFragment
import app.payment.UrlHolder
import app.photo.ui.PhotoFragment

/**
 * provide an cycle ViewPager
 */
class CyclicPagerAdapter(
    fragment: BaseVmFragment<*>,
    private val items: List<UrlHolder>
) : FragmentStateAdapter(fragment) {
    /**
     * With zero or one item the count is that item count, because cyclicItems returns the list
     * unchanged below three items.
     */
    override fun getItemCount() =
        when {
            items.size < 2 -> cyclicItems().size
            else -> Int.MAX_VALUE
        }

    override fun createFragment(position: Int): Fragment =
        (try {
            // For example, 3 items give a 12-entry list, so position 14 maps to 14 % 12 = 2, the
            // third item; any exception here yields a UrlHolder built from an empty string.
            cyclicItems()[position % cyclicItems().size]
        } catch (e: Exception) {
            UrlHolder("")
        }).run {
            PhotoFragment().apply {
                arguments = bundleOf(PhotoFragment::class.java.name to this@run)
            }
        }

    /**
     * Above two items, the list is repeated four times; the list is rebuilt on every call.
     */
    private fun cyclicItems() =
        when {
            items.size > 2 -> items
                .asSequence()
                .plus(items)
                .plus(items)
                .plus(items)
                .toList()
            else -> items
        }
}
