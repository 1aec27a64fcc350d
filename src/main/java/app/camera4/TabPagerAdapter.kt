package app.camera4

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.viewpager2.adapter.FragmentStateAdapter
import hr.FragmentHolder
import items.ItemDiffCallback

class TabPagerAdapter(
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    val items by lazy { AsyncListDiffer(this, ItemDiffCallback<Any>(2)) }

    /**
     * The count and createFragment both read the differ's currentList, so they agree on the same
     * snapshot.
     */
    override fun getItemCount() = (items as AsyncListDiffer<*>).currentList.size

    override fun createFragment(position: Int): Fragment {
        // Every entry must be a FragmentHolder, or this cast throws.
        return ((items as AsyncListDiffer<*>).currentList[position] as FragmentHolder).fragment()
    }
}
