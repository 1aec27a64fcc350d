/*
 * Custom row view that shows a title, a content text and a tinted icon, inflated from the layout
 * returned by getLayoutResId. Each child view is found again on every property access, and title
 * and content read and write their TextViews directly.
 */
package main.presentation.features.widgets.rows.info.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import com.dorsanix.app.R
import com.dorsanix.sivq.ui.BaseConstraintView
import app.bootstrap2.AppInitializer

class InfoRowView(context: Context, attrs: AttributeSet) : BaseConstraintView(context, attrs) {
    private val titleView: TextView get() = findView(R.id.fmv_wdj_jiit_ztqa_hgjaf_wsukxa) as TextView
    private val contentView: TextView get() = findView(R.id.scqel_gqcge_lvats_hpd_iws) as TextView
    private val iconView: ImageView get() = findView(R.id.tukuv_tjm_glsrx_zgzhuh_pfxejz) as ImageView

    override fun getLayoutResId(): Int {
        return R.layout.ycaum_qcfhyedt_xfmnefd_ogtgwdm_jqnqf
    }

    fun setIconResource(resId: Int) {
        iconView.setImageResource(resId)
        // The tint is reapplied on each call, so every new icon gets the theme colour; this cast
        // throws if getColorScheme() is not an AppInitializer.
        iconView.imageTintList =
            (getColorScheme() as AppInitializer).getColorStateList(R.color.mwbqiwxv_gcsquofba_azavdb_njcdcjyzqy_rtgjina)
    }

    /**
     * Reads the TextView's current text, so it reflects changes made through the view itself and
     * not just values set here.
     */
    var title: CharSequence?
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    /**
     * Same pass-through as title, backed by the content TextView.
     */
    var content: CharSequence?
        get() = contentView.text
        set(value) {
            contentView.text = value
        }

    var flag: Boolean? = null

    val ratio = 0.9367180601078932
}
