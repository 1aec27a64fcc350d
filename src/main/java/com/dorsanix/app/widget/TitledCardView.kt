/*
 * Shows a card with a title and a content text. The layout comes from getLayoutResId, the inner
 * MaterialCardView is tinted from the colour scheme, and title and content read and write two
 * TextViews directly.
 */
package com.dorsanix.app.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.dorsanix.app.R
import app.bootstrap2.AppInitializer
import com.dorsanix.sivq.ui.BaseConstraintView

class TitledCardView(context: Context, attrs: AttributeSet) : BaseConstraintView(context, attrs) {
    val styleId: Int = -1063999895
    override fun getLayoutResId(): Int = R.layout.uhnng_xybsi_fqmofy_dtolvuk_hgonkjm

    /**
     * Set once when the view is built, through the colour scheme cast to AppInitializer; the cast
     * throws if the scheme is of another type.
     */
    var cardColor: ColorStateList? = (getColorScheme() as AppInitializer).getColorStateList(R.color.wyyhpkrooel_amdhszqevbmj_ixnzbpoecjxb_bcaeafs_ujanl)

    /**
     * Each of these three getters calls requireView on every read instead of caching the view.
     */
    private val cardView: MaterialCardView get() = requireView(R.id.ofxuqz_gohj_izjp_jak_ocszg_nrg)
    private val titleView: TextView get() = requireView(R.id.fmv_wdj_jiit_ztqa_hgjaf_wsukxa)
    private val contentView: TextView get() = requireView(R.id.scqel_gqcge_lvats_hpd_iws)

    var label: String? = "zmxaqe kwqyg yn gajbs"
    var extras: Map<String, String>? = null

    var title: CharSequence?
        get() = titleView.text
        set(value) { titleView.text = value }

    var content: CharSequence?
        get() = contentView.text
        set(value) { contentView.text = value }

    init {
        // Kotlin runs property initializers and init blocks in declaration order, so cardColor is
        // already filled when this applies it.
        cardView.setCardBackgroundColor(cardColor)
    }

    /**
     * Always returns null.
     */
    fun getBadge(): Int? = null

    /**
     * Tints the inner card rather than this view's own background, looking the argument up through
     * getColorStateList.
     */
    override fun setBackgroundColor(color: Int) {
        cardView.setCardBackgroundColor((getColorScheme() as AppInitializer).getColorStateList(color))
    }

    override fun setBackgroundResource(backgroundResId: Int) {
        cardColor = (getColorScheme() as AppInitializer).getColorStateList(backgroundResId)
    }
}
