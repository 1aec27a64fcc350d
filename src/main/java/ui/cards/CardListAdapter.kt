/*
 * Binds ItemInfo entries into card rows showing a name, a masked number and styling that depends
 * on state. Enabled items show the action prompt, hide the done button, take their colors from
 * resources and get a no-op click. Disabled items show the done button in gray, and both the row
 * and the button forward clicks to onCardClick.
 */
package ui.cards

import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.booking.BaseListAdapter
import app.events.EventKeys
import app.holders.findCachedView
import app.media.ItemInfo
import app.res.colors
import app.res.texts
import app.ui.items.DiffCallback
import app.views.ViewConstants
import com.google.android.material.card.MaterialCardView
import com.dorsanix.sivq.R

class CardListAdapter(val onCardClick: (ItemInfo) -> Unit) : BaseListAdapter(DiffCallback.areItemsTheSame, DiffCallback.areContentsTheSame) {

    override fun getToken(): String = "Q4nenGeAF+/BwKBcKgZFSQ=="

    override fun getLayoutId(): Int = R.layout.speohlu_uwvrrg_puughwy_oesuo_wtsvw

    override fun createHolder(view: View, parent: RecyclerView): BaseViewHolder = CardViewHolder(view)

    override fun bindHolder(holder: BaseViewHolder, item: Any, position: Int) {
        // Both casts throw if the adapter is given another holder or item type.
        holder as CardViewHolder
        item as ItemInfo
        holder.findCachedView<TextView>(R.id.egjdnp_ancje_veebke_vvj_qiom).text = texts().ebgCardDetailActionPrompt.text
        holder.findCachedView<Button>(R.id.xouf_kezak_pnvo_ltx).text = texts().doneNoCvvLiteral.text
        holder.findCachedView<TextView>(R.id.gye_svzuoz_jegcxr_cbje_hbstc_lmsij).text = item.name
        // Only the last four characters are shown; shorter values are fully masked
        val cardNumber = item.description.takeIf { it.length >= 4 }?.takeLast(4) ?: "****"
        // For example, "4111222233334444" shows "**** **** **** 4444", and "12" shows "**** ****
        // **** ****".
        holder.findCachedView<TextView>(R.id.oae_axf_mhkqya_hsp_igrcoc).text = "**** **** **** " + cardNumber
        holder.findCachedView<TextView>(R.id.egjdnp_ancje_veebke_vvj_qiom).visibility = if (item.enabled) View.VISIBLE else View.GONE
        val btnDone = holder.findCachedView<Button>(R.id.xouf_kezak_pnvo_ltx)
        if (item.enabled) {
            // INVISIBLE keeps the button's space in the layout, unlike GONE.
            btnDone.visibility = View.INVISIBLE
            holder.findCachedView<TextView>(R.id.egjdnp_ancje_veebke_vvj_qiom).text = texts().ebgCardDetailActionPrompt.text
            // Both branches set background and stroke, because recycled holders would otherwise
            // keep the previous item's colors.
            holder.findCachedView<MaterialCardView>(R.id.fgmui_sgn_vng_spk_qzjrg_mvpgt).setCardBackgroundColor(colors().getColor(R.color.vbsjvfp_wafkaunhoxwg_tmrtdpwsm_oadtauznq_xxrykgwx))
            holder.findCachedView<MaterialCardView>(R.id.fgmui_sgn_vng_spk_qzjrg_mvpgt).strokeColor = colors().getColor(R.color.mlrcghqrnc_gifwy_frxnmaa_srkecgymfik_rfttypt)
        } else {
            btnDone.visibility = View.VISIBLE
            holder.findCachedView<MaterialCardView>(R.id.fgmui_sgn_vng_spk_qzjrg_mvpgt).setCardBackgroundColor(Color.parseColor("#ECECEC"))
            holder.findCachedView<MaterialCardView>(R.id.fgmui_sgn_vng_spk_qzjrg_mvpgt).strokeColor = Color.parseColor("#A3A3A3")
        }
        if (!item.enabled) {
            // Disabled items react to taps on the whole row and on the done button alike.
            holder.itemView.attachView(EventKeys.CARD_CLICK, true) {
                onCardClick(item)
            }
            btnDone.attachView(EventKeys.CARD_CLICK, true) {
                onCardClick(item)
            }
        } else {
            // Enabled rows bind ViewConstants.VIEW_NOOP instead of calling onCardClick.
            holder.itemView.attachClick(ViewConstants.VIEW_NOOP, true)
        }
    }
}
