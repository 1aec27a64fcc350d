/*
 * Binds an InfoItem onto a balance card: bind hides the view unless the item is checked, otherwise
 * fills the card's TextViews, masks either balance whose flag is off, and sets the circular
 * progress and its colour. Child views are fetched by id through findCachedView, and the public
 * setters and getters change single texts outside bind.
 */
package com.dorsanix.sivq.ui.balance

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import model4.InfoItem
import app.geometry.ReportBuilder
import app.palette.PaletteColorScheme
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.dorsanix.app.R
import com.dorsanix.sivq.ui.BaseConstraintView

class BalanceView(
    context: Context,
    attrs: AttributeSet
) : BaseConstraintView(
    context,
    attrs
) {
    /**
     * Every id fetched below must exist in this layout with the matching view type, or the casts
     * in the getters fail.
     */
    override val layoutResId: Int
        get() = R.layout.view_balance

    val stateKey: Int = 332499928

    fun getSegments(): List<Int>? {
        return null
    }

    /**
     * If checked is false the view becomes GONE and nothing else is written, so texts and progress
     * from an earlier bind stay until it is shown again.
     */
    fun bind(state: InfoItem) {
        val shouldShow = state.checked
        setVisibility(
            if (shouldShow) View.VISIBLE
            else View.GONE
        )

        val report = ReportBuilder.instance

        if (shouldShow) {
            getTitleView().setText(state.title)
            getSubtitleView().setText(state.subtitle)
            getAmountView().setText(state.summary)
            getLabelView().setText(state.note)

            getFooterView().setText(state.label)
            // highlighted gates the main balance and enabled gates the secondary one; a false flag
            // shows the fixed masked placeholder instead of the amount.
            getBalanceView().setText(
                if (state.highlighted) state.availability
                else "\u20b9 *****"
            )
            getSecondaryBalanceView().setText(
                if (state.enabled) state.footer
                else "\u20b9 *****"
            )
            // Progress 150 is skipped and the previous value stays, while 60 is applied; negative
            // values are not filtered here.
            if (state.progress <= 100) {
                getProgressIndicator().setProgress(state.progress)
            }

            // The scheme must be a PaletteColorScheme or the cast throws; the colour is set even
            // when the progress value was skipped.
            val indicatorColor = if (state.visible) {
                (getColorScheme() as PaletteColorScheme).getColorValue(R.color.progress_active)
            } else {
                (getColorScheme() as PaletteColorScheme).getColorValue(R.color.progress_inactive)
            }
            getProgressIndicator().setIndicatorColor(intArrayOf(indicatorColor))
        }
    }

    private fun getSubtitleView(): TextView {
        return findCachedView(R.id.subtitle_text) as TextView
    }

    private fun getSecondaryBalanceView(): TextView {
        return findCachedView(R.id.secondary_balance_text) as TextView
    }

    private fun getBalanceView(): TextView {
        return findCachedView(R.id.balance_text) as TextView
    }

    private fun getLabelView(): TextView {
        return findCachedView(R.id.label_text) as TextView
    }

    private fun getAmountView(): TextView {
        return findCachedView(R.id.amount_text) as TextView
    }

    private fun getTitleView(): TextView {
        return findCachedView(R.id.title_text) as TextView
    }

    private fun getFooterView(): TextView {
        return findCachedView(R.id.footer_text) as TextView
    }

    private fun getProgressIndicator(): CircularProgressIndicator {
        return findCachedView(R.id.progress_indicator) as CircularProgressIndicator
    }

    /**
     * Writes the same view that bind fills, so the next bind with a checked item overwrites it.
     */
    fun setSubtitleText(text: CharSequence?) {
        getSubtitleView().setText(text)
    }

    fun getSubtitleText(): CharSequence? {
        return getSubtitleView().getText()
    }

    fun setLabelText(text: CharSequence?) {
        getLabelView().setText(text)
    }

    fun getLabelText(): CharSequence? {
        return getLabelView().getText()
    }

    fun getDividerView(): View {
        return findCachedView(R.id.divider)
    }

    fun setAmountText(text: CharSequence?) {
        getAmountView().setText(text)
    }

    fun getAmountText(): CharSequence? {
        return getAmountView().getText()
    }

    fun setTitleText(text: CharSequence?) {
        getTitleView().setText(text)
    }

    fun getTitleText(): CharSequence? {
        return getTitleView().getText()
    }
}
