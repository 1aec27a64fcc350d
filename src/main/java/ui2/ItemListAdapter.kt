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
import io.ktor.utils.io.o_2
import items.ItemDiffCallback
import app.util5.AppUtils

class ItemListAdapter : ListAdapter<TaggedItem, HeaderViewHolder>(ItemDiffCallback(7)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.ffezlce_hubxow_qntihir_rmvhsgsz_jfreroe, parent, false)
        // id of the view being looked up, reported when it is missing
        var missingId = R.id.fwwoc_bhfb_uwhbhg_qtv_nbyyiq
        // Views are looked up as title, then footer, then subtitle. missingId is set before each
        // lookup, so the exception names the first view that is absent.
        val titleView = o_2.U0(view, R.id.fwwoc_bhfb_uwhbhg_qtv_nbyyiq) as AppCompatTextView?
        if (titleView != null) {
            missingId = R.id.hfanhz_zitdi_duh_dabj_elmtfv
            val footerView = o_2.U0(view, R.id.hfanhz_zitdi_duh_dabj_elmtfv) as AppCompatTextView?
            if (footerView != null) {
                missingId = R.id.kxzhna_psj_kxn_bdya_rfk_mot
                val subtitleView = o_2.U0(view, R.id.kxzhna_psj_kxn_bdya_rfk_mot) as AppCompatTextView?
                if (subtitleView != null) {
                    // The cast requires the layout root to be a ConstraintLayout, or it throws
                    // ClassCastException.
                    val binding = FooterBinding(view as ConstraintLayout, titleView, footerView, subtitleView)
                    return HeaderViewHolder(binding)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(missingId)))
    }

    /**
     * 绑定数据
     */
    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {

        val item = getItem(position)
        holder.binding.apply {

            tvTitle.text = item.number.toString()
            tvSubtitle.text = item.name
            tvTitle.isSelected = item.active
            // Any exception falls back to fallbackText. This covers a missing config and a format
            // whose specifiers don't accept a single string argument, such as %d.
            tvFooter.text = try {
                val format = AppUtils.getConfig().formatText.text
                String.format(format, AppUtils.getNumberFormat().format(item.position))
            } catch (e: Exception) {
                AppUtils.getConfig().fallbackText.text
            }
        }
    }
}
