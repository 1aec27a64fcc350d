/*
 * Binds one feed item into a card row with its title, a rupee-formatted price, an image loaded
 * through Coil and an indicator image rotated by expanded state. When expanded, the item's row and
 * action entries become a nested list inside a card. When collapsed, that card is hidden and the
 * nested adapter is detached. Tapping the toggle view flips item.expanded and asks RowAdapter to
 * rebind, so all expanded-state drawing happens in bind.
 */
package app.feed.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.e1_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import anim.RotationValues
import coil.request.ImageRequest
import com.google.android.material.card.MaterialCardView
import com.dorsanix.sivq.R
import app.content.InfoItem
import events.EventKeys
import feed.FeedItem
import app.feed.ViewHolderContract
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import rowitems.ItemAdapter
import settings.DividerRow
import settings.LegacySettingRow
import app.shell.LineIndicator
import uistate.UiEvent
import viewutils.choose
import viewutils.findView
import viewutils.formatAmount

class ContentViewHolder(
    private val adapter: RowAdapter,
    view: View,
) : BaseRowHolder(view), ViewHolderContract {
    private val layoutId = adapter.layoutId

    override val rootView get() = itemView
    override val actionView get() = itemView

    override val visibility = layoutId

    /**
     * The collector runs in the adapter's scope, not the view's lifecycle, and collectLatest drops
     * handling of an older event once a newer one arrives.
     */
    init {
        adapter.scope.launch {
            adapter.viewModel.stateFlow.collectLatest {
                if (it is UiEvent.ButtonState) {
                    itemView.isClickable = !it.isEnabled
                    findView(R.id.zkxbn_gycg_esf_wpmh).isClickable = !it.isEnabled
                }
            }
        }
    }

    override fun bind(item: FeedItem, position: Int) {
        val sn = adapter.screenName
        System.currentTimeMillis()
        
        (findView(R.id.zpbyln_wgegrr_jzt_qoo_oftern_lmade) as TextView).text = item.title

        // Expanded state lives on the FeedItem itself, so it survives rebinding and recycling.
        if (item.expanded) {
            val rowAdp = ItemAdapter(sn)
            // Inside run, this is the feed item, so every InfoItem carries the parent item's id;
            // row entries come before action entries.
            val rows = item.run {
                (row + action).map {
                    when (it) {
                        is LegacySettingRow -> InfoItem(this.id, it.label, it.value, 14, 56)
                        DividerRow -> LineIndicator()
                    }
                }
            }
            rowAdp.submitList(rows)
            (findView(R.id.fnyp_crl_kqckj) as RecyclerView).layoutManager = LinearLayoutManager(itemView.context)
            (findView(R.id.fnyp_crl_kqckj) as RecyclerView).adapter = rowAdp
            (findView(R.id.fnyp_crl_kqckj) as RecyclerView).recycledViewPool.setMaxRecycledViews(0, 20)
        } else {
            (findView(R.id.fnyp_crl_kqckj) as RecyclerView).adapter = null
        }
        
        (findView(R.id.ihzf_pwse_ecs_xla) as MaterialCardView).visibility =
            if (item.expanded) View.VISIBLE else View.GONE

        val priceText = formatAmount(item.price, "₹", true).toString()
        (findView(R.id.vmy_walu_dpdb_hmizts_oreac_ofyz) as TextView).text = priceText

        val rotation = choose(item.expanded, RotationValues.expanded, RotationValues.collapsed)
        (findView(R.id.ndnx_tevhui_ozhyy_knyj_mstz) as ImageView).rotation = rotation

        val imageView = findView(R.id.mhrbr_nytec_fqyh_cafi_hng_xqz) as ImageView
        val imageLoader = e1_2.e(imageView.context)
        val imgReq = ImageRequest.Builder(imageView.context)
        imgReq.data(item.imageUrl)
        imgReq.target(imageView)
        imgReq.b()
        imageLoader.enqueue(imgReq.build())

        // The handler captures this bind's position; notifyItemChanged then calls bind again,
        // redrawing the card, nested list and rotation from the flipped flag.
        adapter.attachView(findView(R.id.zkxbn_gycg_esf_wpmh), EventKeys.EXPAND_TOGGLE, true) {
            item.expanded = !item.expanded
            adapter.notifyItemChanged(position)
        }
    }
}
