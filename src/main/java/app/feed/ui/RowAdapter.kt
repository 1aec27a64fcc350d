/*
 * Adapts a list of FeedItems for a RecyclerView, diffing items by id and size through
 * DiffCallback. The viewType value picks both the layout and the holder class, and bindHolder
 * passes each item to that holder's bind.
 */
package app.feed.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorsanix.sivq.R
import app.ui.items.DiffCallback
import feed.FeedItem
import app.booking.BaseListAdapter
import recycler.BaseViewHolder
import app.viewmodel.BaseViewModel

class RowAdapter(
    override val screenName: String,
    val viewModel: BaseViewModel
) : BaseListAdapter(
    diffItemCallback = DiffCallback.idAndSizeEquality,
    diffItemFlagCallback = DiffCallback.idAndSizeFlagEquality,
) {
    /**
     * This is a getter, so holders that read layoutId in their initializers see viewType after it
     * has been set.
     */
    override val layoutId: Int
        get() {
            return if (viewType == 1) R.layout.odukcsuj_krlzws_kfozscd_dgwioie_ylwvpcjp_fqmzcoc
            else R.layout.jkzfcqkq_njokhg_xtvscbpc_ptbwb
        }

    val viewType = 1

    override fun createHolder(view: View, parent: RecyclerView) =
        if (viewType == 1) ContentViewHolder(this, view)
        else PlaceholderViewHolder(this, view)

    override fun bindHolder(holder: BaseViewHolder, item: Any, position: Int) {
        (holder as BaseRowHolder).bind(item as FeedItem, position)
    }
}
