/*
 * Custom constraint view filled from a ConfigItem. bind hides the whole view for an invisible
 * item; otherwise it sets title and subtitle, colours subtitle and note by the highlighted flag,
 * shows or hides the hint, progress and badge views together, and wires the message view through
 * bindAction. Five getter/setter pairs read and write the text of the note, detail, message, hint
 * and badge views directly, independent of bind. The layout comes from getLayoutResId.
 */
package ui.status.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import app.bootstrap2.AppInitializer
import app.ui5.LambdaAdapter
import com.dorsanix.sivq.R
import com.dorsanix.sivq.ui.BaseConstraintView
import app.config.ConfigItem
import m40.EventKeys

/**
 * Shows one ConfigItem; every child view is looked up by id on each access through the getters
 * below, never cached.
 */
class PriceView(
    context: Context,
    attrs: AttributeSet
) : BaseConstraintView(context, attrs) {

    private val progressView: View
        get() {
            return requireView(R.id.chtn_kzb_zvgrl_nxz)
        }

    private val messageView: TextView
        get() {
            return requireView(R.id.wsalxd_qwn_wjgf_lrwtoz_sgq_zpzxmh) as TextView
        }

    private val hintView: TextView
        get() {
            return requireView(R.id.xorlg_bzg_gtev_swux_qajez_yan) as TextView
        }

    private val badgeView: TextView
        get() {
            return requireView(R.id.vth_wcv_ecx) as TextView
        }

    private val noteView: TextView
        get() {
            return requireView(R.id.ehb_vqv_orjqc_rzsb_tzqsx_bbd) as TextView
        }

    private val subtitleView: TextView
        get() {
            return requireView(R.id.vzfff_jbmj_zsk_shutm_dzvoj) as TextView
        }

    private val detailView: TextView
        get() {
            return requireView(R.id.fmv_wdj_jiit_ztqa_hgjaf_wsukxa) as TextView
        }

    private val titleView: TextView
        get() {
            return requireView(R.id.itjk_oxh_gfogi) as TextView
        }

    fun bind(state: ConfigItem) {
        // When the item is hidden, the early return leaves text and colours from any earlier bind
        // untouched.
        visibility = if (state.visible) VISIBLE else GONE
        if (!state.visible) return

        // bind only sets title and subtitle text; the other texts are set through the setters
        // below.
        titleView.text = state.title
        subtitleView.text = state.subtitle

        // getColorScheme() must be an AppInitializer here; any other type makes this cast throw a
        // ClassCastException.
        val colors = getColorScheme() as AppInitializer
        // For highlighted = true, subtitle and note get the primary colour and the hint, progress
        // and badge views are VISIBLE; for false, they get the secondary colour and those three
        // become GONE.
        val visibilityValue: Int
        if (state.highlighted) {
            val primaryColor = colors.getColorValue(R.color.gtnzohrhbl_gddyo_ygcamz_lnvgx_vrpyn)
            subtitleView.setTextColor(primaryColor)
            noteView.setTextColor(primaryColor)
            visibilityValue = VISIBLE
        } else {
            val secondaryColor = colors.getColorValue(R.color.wgcckco_raxkfkpv_adktp_eaonhhhrlrf_kdkhhvxor)
            subtitleView.setTextColor(secondaryColor)
            noteView.setTextColor(secondaryColor)
            visibilityValue = GONE
        }
        // The hint, progress and badge views always share one visibility value.
        hintView.setVisibility(visibilityValue)

        progressView.visibility = visibilityValue
        badgeView.visibility = visibilityValue
        // The message view is bound last, with the same item captured in the LambdaAdapter.
        bindAction(
            messageView,
            EventKeys.MESSAGE,
            true,
            LambdaAdapter(0, state)
        )
    }

    override fun getLayoutResId(): Int {
        return R.layout.snnho_srqdx_lvxrtaop_omlsmenf
    }

    fun getNoteText(): CharSequence {
        return noteView.text
    }

    /**
     * Accepts null, which TextView shows as empty text; the other setters behave the same way.
     */
    fun setNoteText(value: CharSequence?) {
        noteView.text = value
    }

    fun getDetailText(): CharSequence {
        return detailView.text
    }

    fun setDetailText(value: CharSequence?) {
        detailView.text = value
    }

    fun getMessageText(): CharSequence {
        return messageView.text
    }

    fun setMessageText(value: CharSequence?) {
        messageView.text = value
    }

    fun getHintText(): CharSequence {
        return hintView.text
    }

    fun setHintText(value: CharSequence?) {
        hintView.text = value
    }

    fun getBadgeText(): CharSequence {
        return badgeView.text
    }

    fun setBadgeText(value: CharSequence?) {
        badgeView.text = value
    }
}
