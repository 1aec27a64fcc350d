/*
 * Shows TaggedItem values in a RecyclerView list, inflating a layout with three text views per row
 * and filling them from each item. Rows are diffed by ItemDiffCallback, and the footer text is
 * built from a configured format string applied to a decimal format of the item's value.
 */
package ui2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import app.ui.binding.FooterBinding
import com.dorsanix.sivq.R
import app.config4.HeaderViewHolder
import app.detail.TaggedItem
import android.view.View
import androidx.viewbinding.ViewBindings
import items.ItemDiffCallback
import app.util5.getConfig
import app.util5.getDecimalFormat

class ItemListAdapter : ListAdapter<TaggedItem, HeaderViewHolder>(ItemDiffCallback(7)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.ffezlce_hubxow_qntihir_rmvhsgsz_jfreroe, parent, false)
        // id of the view being looked up, reported when it is missing
        var missingId = R.id.fwwoc_bhfb_uwhbhg_qtv_nbyyiq
        // Views are looked up in the order title, footer, subtitle, and missingId is updated
        // before each lookup so the first one not found is the one named in the exception.
        val titleView = ViewBindings.findChildViewById<View>(view, R.id.fwwoc_bhfb_uwhbhg_qtv_nbyyiq) as AppCompatTextView?
        if (titleView != null) {
            missingId = R.id.hfanhz_zitdi_duh_dabj_elmtfv
            val footerView = ViewBindings.findChildViewById<View>(view, R.id.hfanhz_zitdi_duh_dabj_elmtfv) as AppCompatTextView?
            if (footerView != null) {
                missingId = R.id.kxzhna_psj_kxn_bdya_rfk_mot
                val subtitleView = ViewBindings.findChildViewById<View>(view, R.id.kxzhna_psj_kxn_bdya_rfk_mot) as AppCompatTextView?
                if (subtitleView != null) {
                    // FooterBinding takes the root, then title, subtitle and footer, which differs
                    // from the lookup order.
                    val binding = FooterBinding(view as ConstraintLayout, titleView, subtitleView, footerView)
                    return HeaderViewHolder(binding)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * 绑定数据
     */
    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {

        val item = getItem(position)
        holder.binding.apply {

            titleText.text = item.number.toString()
            subtitleText.text = item.name
            titleText.isSelected = item.active
            // If reading the format or formatting fails, for example with a format that does not
            // accept the decimal string, the configured fallback text is shown instead.
            footerText.text = try {
                val format = getConfig().formatText.text
                String.format(format, getDecimalFormat().format(item.value))
            } catch (e: Exception) {
                getConfig().fallbackText.text
            }
        }
    }
}
