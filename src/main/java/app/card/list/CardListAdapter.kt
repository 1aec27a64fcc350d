/*
 * Shows a list of OrderInfo records as cards in a RecyclerView, with ListAdapter comparing old and
 * new lists through OrderDiffCallback. onCreateViewHolder inflates one card layout and collects
 * its child views into a CardBinding. onBindViewHolder then hands the item at that position to
 * ItemViewHolder.onBind. onBind fills in texts, colors and visibility from the item's status, its
 * orderType ordinal and its isPaid and isActive flags. Button taps are forwarded to the shared
 * presenter, which the caller must assign before the user can tap a card.
 */
package app.card.list

import app.ui.AppResources
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.e1_2
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.dorsanix.sivq.R
import items.OrderDiffCallback
import fp.OrderStatus
import app.media.EventTracker
import app.geometry.ReportBuilder
import kw.CardBinding
import app.startup3.ContentTypeParser
import m40.EventKeys
import app.ui.main.CardPresenter
import app.imagerequest.ImageRequestBuilder
import of.OrderType
import app.core5.OrderInfo

/**
 * The adapter also implements EventTracker, which is why it overrides trackingName; callers may
 * pass their own name in place of the default.
 */
class CardListAdapter(
    override val trackingName: String = "UkHcAUbK0hFTFErGEaFa8A=="
) : ListAdapter<OrderInfo, CardListAdapter.ItemViewHolder>(OrderDiffCallback()), EventTracker {

    /**
     * This is read only inside the click lambdas set up in onBind. If it is still unset when a
     * button is tapped, Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: CardPresenter

    /**
     * This is an inner class so that onBind can reach the adapter's presenter and the bindAction
     * and bindSwipeAction calls without passing them in.
     */
    inner class ItemViewHolder(val binding: CardBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Holders are recycled, so every visibility below is set for both outcomes rather than
         * only shown; otherwise a card could keep a previous item's hidden or shown views.
         */
        fun onBind(item: OrderInfo) {
            binding.logoImage.apply {
                // The logo is fetched asynchronously. A request whose data is the item's
                // expressCompany and whose target is this ImageView is built and then queued on
                // the loader obtained from the view's context.
                val imageLoader = e1_2.e(context)
                val request = ImageRequestBuilder(context)
                request.data = item.expressCompany
                request.target(this)
                request.applyDefaults()
                imageLoader.enqueue(request.build())
            }
            binding.createTimeText.text = item.createTime
            // Only status 2 of a discounted order shows the discount amount, and only when it is positive
            when (item.status.ordinal) {
                0, 1 -> {
                    item.gift
                }
                2 -> when (item.orderType) {
                    OrderType.DISCOUNTED -> {
                        item.discountAmount.let {
                            // The explicit isNaN test is needed because NaN <= 0.0 is false, so
                            // without it a NaN amount would be shown. For example, 12.5 is
                            // displayed, while 0.0, -3.0 or NaN fall back to gift.
                            if (it.isNaN() || it <= 0.0) {
                                item.gift
                            } else {
                                it
                            }
                        }
                    }
                    else -> {
                        item.gift
                    }
                }
                3 -> {
                    item.gift
                }
                else -> throw NoWhenBranchMatchedException()
            }.apply {

                // Inside apply, this is whichever value the status branch chose, either the gift
                // or the positive discount amount, formatted for display.
                binding.amountText.text = ReportBuilder.format(this)
            }
            // The flag is true only when the type ordinal is neither 3 nor 4 and there is a
            // receiver name. For ordinal 1 with an empty name it is false.
            val flag = with(item.orderType.ordinal) {
                this != 3 && this != 4
                    && item.receiverName.isNotEmpty()
            }

            binding.receiverSummaryText.apply {
                // INVISIBLE rather than GONE keeps the summary's space in the layout, so the card
                // does not shift when it is hidden.
                visibility = if (flag) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
                // The text is set even while the view is hidden. It joins the slot21 label and the
                // receiverName passed through OrderInfo.parseDate with one space between them.
                text = "${ContentTypeParser.texts().slot21.text} ${OrderInfo.parseDate(item.receiverName)}"
            }

            // Texts and colors below follow the order type's position in its enum
            binding.typeText.text = when (item.orderType.ordinal) {
                // Ordinals 0 to 6 each map to one label, and ordinal 6 gets an empty one. Adding a
                // value to OrderType needs a new branch here and in the color mappings below, or
                // binding throws.
                0 -> ContentTypeParser.texts().slot172.text
                1 -> ContentTypeParser.texts().slot19.text
                2 -> ContentTypeParser.texts().slot182.text
                3 -> ContentTypeParser.texts().slot152.text
                4 -> ContentTypeParser.texts().slot162.text
                5 -> ContentTypeParser.texts().slot20.text
                6 -> ""
                else -> throw NoWhenBranchMatchedException()
            }
            binding.headerLabel.apply {
                text = ContentTypeParser.texts().slot62.text
            }

            // Ordinals 1 and 4 share a badge color. The value 0 for ordinal 6 is a fully
            // transparent color, matching its empty type text.
            binding.typeBadge.setBackgroundColor(
                when (item.orderType.ordinal) {
                    0 -> Color.parseColor("#F3ECFD")
                    1, 4 -> Color.parseColor("#F9DDDC")
                    2 -> Color.parseColor("#E9ECEF")
                    3 -> Color.parseColor("#FFF5D6")
                    5 -> Color.parseColor("#FFEBD6")
                    6 -> 0
                    else -> throw NoWhenBranchMatchedException()
                }
            )

            // Ordinal 5 picks between two colors by isGift. Ordinal 3 is transparent, which agrees
            // with the flag above hiding this view for that type.
            binding.receiverSummaryText.setTextColor(
                AppResources.colors().getColorValue(
                    with(item.orderType) {
                        when (this.ordinal) {
                            5 -> if (item.isGift) R.color.thhpl_uoqlpjrgvnut_gpajyxhnq_ipsxax_wntaewdcci else R.color.srhtvpwt_ptfgshdpjowc_cyoriak_bmfelmungiy_kirbwnt
                            0, 2, 6 -> R.color.srhtvpwt_ptfgshdpjowc_cyoriak_bmfelmungiy_kirbwnt
                            1 -> R.color.hjplh_bbfsewys_hjwndofnvbyg_yeibx_ruivemguxi
                            3 -> android.R.color.transparent
                            4 -> R.color.xgoaocs_eeewgfiwzl_kbjrewqy_pbsjkic_gflwicuj
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                )
            )
            // These text colors line up with the badge colors, one shade per ordinal, and ordinal
            // 6 is transparent again.
            binding.typeText.setTextColor(
                when (item.orderType.ordinal) {
                    0 -> Color.parseColor("#9046CF")
                    1, 4 -> Color.parseColor("#F24822")
                    2 -> Color.parseColor("#A3A3A3")
                    3 -> Color.parseColor("#FFC300")
                    5 -> Color.parseColor("#F7A84C")
                    6 -> 0
                    else -> throw NoWhenBranchMatchedException()
                }
            )
            // The toggle text and arrow follow isPaid, as the detail flow's visibility does
            // further down. A paid item gets slot61 and a 180-degree arrow; an unpaid one gets
            // slot60 and no rotation.
            binding.toggleText.text = with(ContentTypeParser.texts()) {
                if (item.isPaid) slot61.text else slot60.text
            }
            binding.expandArrow.rotation = if (item.isPaid) 180f else 0f
            binding.orderNoLabel.apply {
                text = AppResources.texts().orderNoLabel.text
            }
            // Only WITH_REMARK gets slot28. WITH_LOGISTICS and every other type share slot24.
            binding.amountLabel.text = with(item) {
                when (orderType) {
                    OrderType.WITH_REMARK -> ContentTypeParser.texts().slot28.text
                    OrderType.WITH_LOGISTICS -> ContentTypeParser.texts().slot24.text
                    else -> ContentTypeParser.texts().slot24.text
                }
            }
            // Ordinals 3 and 4 relabel the contact row, and contactText below switches to the
            // phone for those same ordinals. Both places must change together.
            binding.contactLabel.text = with(item) {
                when (orderType.ordinal) {
                    3, 4 -> ContentTypeParser.texts().slot23.text
                    else -> ContentTypeParser.texts().slot63.text
                }
            }
            // These label texts come from AppResources rather than ContentTypeParser and do not
            // depend on the item.
            binding.receiverLabel.text = AppResources.texts().receiverLabel.text
            binding.quantityLabel.text = AppResources.texts().quantityLabel.text
            binding.logisticsLabel.text = AppResources.texts().logisticsLabel.text
            binding.remarkLabel.text = AppResources.texts().remarkLabel.text
            binding.weightLabel.text = AppResources.texts().weightLabel.text

            binding.orderNoText.text = item.orderNo
            // For ordinals 3 and 4 the row shows receiverPhone. For all other types it shows
            // receiverAddress, each run through OrderInfo.parseDate.
            binding.contactText.text = OrderInfo.parseDate(
                with(item.orderType.ordinal) {
                    if (this == 3 || this == 4) item.receiverPhone else item.receiverAddress
                }
            )
            binding.receiverNameText.text = OrderInfo.parseDate(item.receiverName)
            binding.quantityText.text = item.quantity.toString()
            binding.logisticsText.text = OrderInfo.parseDate(item.logisticsNo)
            binding.remarkText.text = OrderInfo.parseDate(item.remark)
            // Weight goes through the same ReportBuilder.format used for the amount.
            binding.weightText.text = ReportBuilder.format(item.weight)

            // Quantity uses the alert color only when the status is ALERT.
            binding.quantityText.setTextColor(
                AppResources.colors().getColorValue(
                    when (item.status) {
                        OrderStatus.ALERT -> R.color.hjplh_bbfsewys_hjwndofnvbyg_yeibx_ruivemguxi
                        else -> R.color.srhtvpwt_ptfgshdpjowc_cyoriak_bmfelmungiy_kirbwnt
                    }
                )
            )
            // HIGHLIGHTED takes precedence over status. A HIGHLIGHTED order with ALERT status
            // still gets the highlight color. weightLabel repeats this rule and must stay in step
            // with it.
            binding.weightText.setTextColor(
                AppResources.colors().getColorValue(
                    with(item) {
                        when (orderType) {
                            OrderType.HIGHLIGHTED -> R.color.xgoaocs_eeewgfiwzl_kbjrewqy_pbsjkic_gflwicuj
                            else -> when (status) {
                                OrderStatus.ALERT -> R.color.hjplh_bbfsewys_hjwndofnvbyg_yeibx_ruivemguxi
                                else -> R.color.srhtvpwt_ptfgshdpjowc_cyoriak_bmfelmungiy_kirbwnt
                            }
                        }
                    }
                )
            )
            // Value texts and amountLabel take getStatusTextColorRes, while the other labels take
            // getStatusColorRes. Both are looked up per item, so the status shades the whole card.
            binding.amountLabel.setTextColor(AppResources.colors().getColorValue(item.getStatusTextColorRes()))
            binding.amountText.setTextColor(AppResources.colors().getColorValue(item.getStatusTextColorRes()))
            binding.orderNoLabel.setTextColor(AppResources.colors().getColorValue(item.getStatusColorRes()))
            binding.orderNoText.setTextColor(AppResources.colors().getColorValue(item.getStatusTextColorRes()))
            binding.contactLabel.setTextColor(AppResources.colors().getColorValue(item.getStatusColorRes()))
            binding.contactText.setTextColor(AppResources.colors().getColorValue(item.getStatusTextColorRes()))
            binding.noteLabel.setTextColor(AppResources.colors().getColorValue(item.getStatusColorRes()))
            binding.receiverNameText.setTextColor(AppResources.colors().getColorValue(item.getStatusTextColorRes()))
            binding.quantityLabel.setTextColor(AppResources.colors().getColorValue(item.getStatusColorRes()))
            binding.weightLabel.setTextColor(AppResources.colors().getColorValue(
                with(item) {
                    when (orderType) {
                        OrderType.HIGHLIGHTED -> R.color.xgoaocs_eeewgfiwzl_kbjrewqy_pbsjkic_gflwicuj
                        else -> when (status) {
                            OrderStatus.ALERT -> R.color.hjplh_bbfsewys_hjwndofnvbyg_yeibx_ruivemguxi
                            else -> R.color.srhtvpwt_ptfgshdpjowc_cyoriak_bmfelmungiy_kirbwnt
                        }
                    }
                }
            ))

            // The detail rows in this flow appear only for paid items, which matches the arrow's
            // rotation.
            binding.detailFlow.visibility = if (item.isPaid) View.VISIBLE else View.GONE

            // The receiver row is shown only for ordinals 0, 1, 2 and 5, and only when paid. A
            // paid ordinal 3 item or an unpaid ordinal 0 item hides it.
            binding.receiverLabel.visibility = if (item.orderType.ordinal in listOf(0, 1, 2, 5))
            {
                if (item.isPaid) View.VISIBLE else View.GONE
            } else View.GONE

            binding.receiverNameText.visibility = if (item.orderType.ordinal in listOf(0, 1, 2, 5))
            {
                if (item.isPaid) View.VISIBLE else View.GONE
            } else View.GONE

            // Each optional row pair below appears only for its own order type, and only when
            // paid. A paid MULTI_QUANTITY order shows the quantity rows but hides the logistics
            // and remark rows.
            binding.quantityLabel.visibility = (if (item.orderType == OrderType.MULTI_QUANTITY) {
                item.isPaid
            } else false)
                .let {
                    if (it) View.VISIBLE else View.GONE
                }
            binding.quantityText.visibility = (if (item.orderType == OrderType.MULTI_QUANTITY) {
                item.isPaid
            } else false)
                .let {
                    if (it) View.VISIBLE else View.GONE
                }

            binding.logisticsLabel.visibility = (if (item.orderType == OrderType.WITH_LOGISTICS) {
                item.isPaid
            } else false)
                .let {
                    if (it) View.VISIBLE else View.GONE
                }

            binding.logisticsText.visibility = (if (item.orderType == OrderType.WITH_LOGISTICS) {
                item.isPaid
            } else false)
                .let {
                    if (it) View.VISIBLE else View.GONE
                }

            binding.remarkLabel.visibility = (if (item.orderType == OrderType.WITH_REMARK) {
                item.isPaid
            } else false)
                .let {
                    if (it) View.VISIBLE else View.GONE
                }

            binding.remarkText.visibility = (if (item.orderType == OrderType.WITH_REMARK) {
                item.isPaid
            } else false)
                .let {
                    if (it) View.VISIBLE else View.GONE
                }

            // The action button is made visible on every bind, whatever the item's state.
            binding.actionButton.apply {
                visibility = View.VISIBLE
            }
            // These three groups combine the two flags differently: active and paid, active or
            // paid, and active alone. An active unpaid item shows the footer and activeGroup but
            // hides activeDetailGroup.
            binding.activeDetailGroup.apply {
                visibility = if (item.isActive() && item.isPaid) View.VISIBLE else View.GONE
            }
            binding.footerGroup.apply {
                visibility = if (item.isActive() || item.isPaid) View.VISIBLE else View.GONE
            }
            binding.activeGroup.apply {
                visibility = if (item.isActive()) View.VISIBLE else View.GONE
            }

            // The lambda captures the item given to this onBind call, so a tap reports the order
            // the card currently shows rather than the one it held before recycling.
            bindAction(
                binding.detailButton,
                EventKeys.DETAIL_CLICK,
                true
            ) {
                presenter.onItemClick(item)
            }
            // The action button goes through bindSwipeAction rather than bindAction, and it
            // forwards the bound item to presenter.onPayClick.
            bindSwipeAction(
                binding.actionButton,
                EventKeys.ACTION_CLICK,
                true
            ) {
                presenter.onPayClick(item)
            }
        }
    }

    /**
     * Every holder uses one layout, so viewType is not consulted.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself. The cast below
        // requires the layout's root to be a ConstraintLayout, otherwise a ClassCastException is
        // thrown.
        val view = inflater.inflate(R.layout.tjoszw_tmryl_hsepsub_mmwfj_akgyts_plhgpy, parent, false)
        // The looked-up views are passed by position, so their order must match the parameter
        // order of CardBinding's constructor.
        return ItemViewHolder(
            CardBinding(
                view as ConstraintLayout,
                view.findViewById<TextView>(R.id.bmudy_tbltrg_mmphnw),
                view.findViewById<ImageView>(R.id.mvco_bilq_zwwh),
                view.findViewById<TextView>(R.id.uvdj_uall_mxbi_fhxz_rrcf_hikeyt),
                view.findViewById<TextView>(R.id.etvbb_mcwn_ygizr_hkhvns_lpy_stnpua),
                view.findViewById<TextView>(R.id.saf_tnef_eksg_fddwuz_ybki),
                view.findViewById<TextView>(R.id.ejabp_lnla_swkhi_efwqqf),
                view.findViewById<TextView>(R.id.xpa_tjx_ucw_tuhju),
                view.findViewById<TextView>(R.id.gecah_camivq_ylesvc_pheuoe_mqroz),
                view.findViewById<TextView>(R.id.khqp_rvbu_ugycun_nhyfh_qhu_itak),
                view.findViewById<TextView>(R.id.gbtg_gqdftx_niaij),
                view.findViewById<TextView>(R.id.ioz_iuygq_din_dqei_zyj),
                view.findViewById<TextView>(R.id.vzvlm_ajkvuh_pvt_nsqh_cote_oghd),
                view.findViewById<TextView>(R.id.fvrpj_othypb_xnkxt_tknmni_otyba),
                view.findViewById<TextView>(R.id.mhtz_ymanu_wzaf_njtihe),
                view.findViewById<TextView>(R.id.spvdj_tkfcff_fbby),
                view.findViewById<ImageView>(R.id.xrmz_ugucg_rcyj_tuau),
                view.findViewById<View>(R.id.safj_bptdqh_gdgpmo),
                view.findViewById<TextView>(R.id.qug_sdaz_ajzr_wtw_gau),
                view.findViewById<Flow>(R.id.ohg_nxyq_syqsy_rdy),
                view.findViewById<View>(R.id.gzfeu_iapi_dpd_qeppqx),
                view.findViewById<TextView>(R.id.ygtjy_ghpkua_lklryl_ozo_yuirwz),
                view.findViewById<Flow>(R.id.ejyxl_fhbcbe_jklk),
                view.findViewById<MaterialCardView>(R.id.beaz_vqhw_bzosw_kgmnb_igav),
                view.findViewById<TextView>(R.id.gbtg_gqdftx_niaij),
                view.findViewById<TextView>(R.id.ohzi_ytswl_rjhc_alz_yyhjv_scrcb),
                view.findViewById<View>(R.id.tchfdn_lmsrgt_yimxy),
                view.findViewById<Flow>(R.id.zwtwmb_ezbpi_ofqriu_skgwxx),
                view.findViewById<View>(R.id.bmjs_ejgl_qndlo_cip_qyere),
                view.findViewById<TextView>(R.id.ppequ_rnmsxn_iknvhi_mvcdo_rss),
                view.findViewById<TextView>(R.id.gnta_xan_gttklu_rnjhmk),
                view.findViewById<TextView>(R.id.ydk_ioltew_mumi_wtdin),
                view.findViewById<TextView>(R.id.jcvv_szklj_bhqjpl_strdp_mmbx)
            )
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // getItem reads from the list most recently submitted to the ListAdapter, so the position
        // refers to that list.
        holder.onBind(getItem(position))
    }
}
