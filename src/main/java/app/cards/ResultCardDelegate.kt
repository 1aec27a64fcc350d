/*
 * Adapter that renders Article items as cards. It inflates the card layout for each holder and, on
 * bind, colors and fills the title, content and time views. Styling depends only on position:
 * position 0 gets one set of five colors and every other position gets a second set. All colors
 * are resolved through ApplicationBootstrap.appInitializer().getColorValue. The holder keeps only
 * the inflated root, so bindHolder looks each child view up by id on every bind.
 */
package app.cards

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.article2.Article
import app.booking.BaseListAdapter
import app.ui.ApplicationBootstrap
import app.ui.items.DiffCallback
import com.google.android.material.card.MaterialCardView
import com.dorsanix.sivq.R
import android.widget.TextView

class ResultCardDelegate : BaseListAdapter<ResultCardViewHolder, Article>(
    DiffCallback.neverEqualA, DiffCallback.neverEqualB
) {
    /**
     * Fixed key that getKey returns unchanged.
     */
    private val tag: String = "A48QE/r44W6DILFcBxTyTQ0BVBr2J0Mp/NQoVly6aKg="
    override fun getKey(): String {
        return tag
    }
    override fun getLayoutId(): Int {
        return R.layout.vizzjpp_lbpkwro_mutgdy_bratle_zgrvrzxd
    }
    override fun createHolder(
        view: View,
        parent: RecyclerView
    ): ResultCardViewHolder {
        // The holder keeps only the inflated view; parent is not used.
        return ResultCardViewHolder(view)
    }
    /**
     * Example: position 0 picks the first resource of each of the five color pairs below, while
     * positions 1, 2 and onward all pick the second. Colors are set on every bind, so a recycled
     * holder moved off position 0 loses the top-card styling.
     */
    override fun bindHolder(holder: ResultCardViewHolder, item: Article, position: Int) {
        val titleColor = if (position == 0) {
            ApplicationBootstrap.appInitializer().getColorValue(R.color.pxitti_uzpfe_fsvybluucrm_fhaqzo_sqvby)
        } else {
            ApplicationBootstrap.appInitializer().getColorValue(R.color.umwceam_oljmbbrcbqeb_ggkjjsscly_uddkkoj_tlpsp)
        }

        val contentColor = if (position == 0) {
            ApplicationBootstrap.appInitializer().getColorValue(R.color.kisxkpnchuj_tjpqvlu_pcizwlexedqi_nsiyhh_ljhcsk)
        } else {
            ApplicationBootstrap.appInitializer().getColorValue(R.color.jygxkmiuy_lwooqyromdfz_mudlbmadaoi_rpxntigsmafj_wpygzmjc)
        }

        val bgColor = if (position == 0) {
            ApplicationBootstrap.appInitializer().getColorValue(R.color.hozjlsmwcrxv_zbicepws_wqemxwq_pubitpbjuanx_xitjfwb)
        } else {
            ApplicationBootstrap.appInitializer().getColorValue(R.color.aqdswruoqj_wyfjkpnbhrh_oexkqxrwjuxu_udyftt_mneazuw)
        }

        val strokeColor = if (position == 0) {
            ApplicationBootstrap.appInitializer().getColorValue(R.color.alqseigu_iujkouycs_welmqjqhddcy_togtsq_lxbgvcqq)
        } else {
            ApplicationBootstrap.appInitializer().getColorValue(R.color.xphkpoibz_jzmyv_orucfhd_fzawkx_jtaczyan)
        }

        val timeColor = if (position == 0) {
            ApplicationBootstrap.appInitializer().getColorValue(R.color.ynmwohocqj_flrpuyewij_nwppfar_pvqowi_kukiubxtp)
        } else {
            ApplicationBootstrap.appInitializer().getColorValue(R.color.itrgo_ribtopgsqxu_kngahgzs_exdkte_lhignmxnfi)
        }

        holder.itemView.findViewById<TextView>(R.id.fmv_wdj_jiit_ztqa_hgjaf_wsukxa).setTextColor(titleColor)
        holder.itemView.findViewById<TextView>(R.id.scqel_gqcge_lvats_hpd_iws).setTextColor(contentColor)
        holder.itemView.findViewById<TextView>(R.id.gry_nfle_zwbbb).setTextColor(timeColor)
        // The same MaterialCardView gets both the background and the stroke color, so the two
        // change together with position.
        holder.itemView.findViewById<MaterialCardView>(R.id.wlgrs_inqdmf_hciny_bkn_usxn).setCardBackgroundColor(bgColor)
        holder.itemView.findViewById<MaterialCardView>(R.id.wlgrs_inqdmf_hciny_bkn_usxn).setStrokeColor(strokeColor)

        // Text comes straight from the Article's title, content and time and overwrites whatever a
        // recycled view showed.
        holder.itemView.findViewById<TextView>(R.id.fmv_wdj_jiit_ztqa_hgjaf_wsukxa).setText(item.title)
        holder.itemView.findViewById<TextView>(R.id.scqel_gqcge_lvats_hpd_iws).setText(item.content)
        holder.itemView.findViewById<TextView>(R.id.gry_nfle_zwbbb).setText(item.time)
    }
}
