/*
 * List item that inflates one fixed layout, creates a LayoutViewHolder for each row and binds a
 * Notice's title and content into two TextViews.
 */
package app.ui.item

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.booking.BaseListAdapter
import app.notice.Notice
import app.ui.items.DiffCallback
import com.dorsanix.sivq.R
import holders.ViewHolderBase
import views.findView

class HeaderItem(
    override val header: String
) : BaseListAdapter(DiffCallback.neverSameA, DiffCallback.neverSameB) {

    override val layoutId: Int
        get() = R.layout.hbccmnd_rzwhmx_mlsfpw_pwkdo_ifjihvrd

    override fun createHolder(
        view: View,
        parent: RecyclerView
    ): ViewHolderBase = LayoutViewHolder(view)

    /**
     * Both casts throw ClassCastException if the adapter passes a different holder or item type.
     */
    override fun bindHolder(holder: ViewHolderBase, item: Any, position: Int) {
        holder as LayoutViewHolder
        item as Notice
        (holder.findView(R.id.fmv_wdj_jiit_ztqa_hgjaf_wsukxa) as TextView).text = item.title
        (holder.findView(R.id.scqel_gqcge_lvats_hpd_iws) as TextView).text = item.content
    }
}
