/*
 * Lists option items as cards in a RecyclerView, with changes diffed by ItemDiffCallback.
 * onCreateViewHolder inflates a card layout and wraps its views in a CardBinding. onBindViewHolder
 * colours the stroke, background and text by the item's enabled flag and installs a click
 * listener. That listener is a ClickHandler with index 0, which calls onItemClick with the item's
 * title, so onItemClick must be set for card clicks to report anything.
 */
package app.media

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import items.ItemDiffCallback
import app.options.OptionItem
import app.tracking.EventKeys
import app.ui.binding3.CardBinding
import app.ui.resourceProvider
import com.dorsanix.sivq.R

/** Adapter showing option cards whose colours follow the item's enabled state. */
class ItemListAdapter : ListAdapter<OptionItem, ItemViewHolder>(ItemDiffCallback(12)), ItemListHooks {

    override val tagKey: String = "UkHcAUbK0hFTFErGEaFa8A=="
    /**
     * While this is null, card clicks invoke nothing, since ClickHandler calls it through a safe
     * call.
     */
    var onItemClick: ((String) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the view itself. A layout root that
        // is not a ConstraintLayout throws on this cast.
        val root = inflater.inflate(R.layout.zwoxbjrs_woeld_ptbyytzy_auzyamfq, parent, false) as ConstraintLayout
        val bookStore =
            CardBinding(
                root,
                root.findViewById(R.id.fmv_wdj_jiit_ztqa_hgjaf_wsukxa),
                root.findViewById(R.id.zscpyh_dwp_ukxiz_wslbjr_ctzb),
            )
        return ItemViewHolder(this, bookStore)
    }

    override fun onBindViewHolder(
        holder: ItemViewHolder,
        position: Int,
    ) {
        val item = getItem(position)!!
        holder.binding.run {
            cardView.apply {
                // Each colour picks one of two resources by item.enabled. For example, a disabled
                // item gets the second resource for stroke, background and text alike.
                setStrokeColor(
                    resourceProvider().getColorValue(
                        if (item.enabled) R.color.fzslzuzen_iritrlemvqum_tjcgbmril_bpmwbkpwdl_wjsmyff else R.color.nfqzela_yfrtz_dnihxtjd_qxtzcl_clxuuqrbxmug,
                    ),
                )
                setCardBackgroundColor(
                    resourceProvider().getColorValue(
                        if (item.enabled) R.color.woptckam_wepkiq_ioqvq_zajkzu_mimtfw else R.color.glbwl_vjhlwdlgohpd_xjkgffkpu_gevsjdwehz_nwlcimx,
                    ),
                )
            }
            textView.apply {
                setTextColor(
                    resourceProvider().getColorValue(
                        if (item.enabled) R.color.aysyryqc_zlxznqaim_thxdbbio_buwmrfbvd_olrsfhahade else R.color.sgwhxoxnl_dqjxe_dbhhroe_nkmjevx_siiskcia,
                    ),
                )
                text = item.title
            }
            // This is set on every bind, so a recycled card reports the item now at this position,
            // not the one it showed before.
            holder.adapter.setTrackedClickListener(
                cardView,
                EventKeys.OPTION_CARD_CLICK,
                true,
                ClickHandler(holder.adapter, 0, item),
            )
        }
    }
}
