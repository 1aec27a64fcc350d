package app.config4

import android.view.LayoutInflater
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.j0_2
import androidx.recyclerview.widget.t1_2
import app.capture.ActionDispatcher
import app.detail.PageViewHolder
import app.ui5.LambdaAdapter
import databinding.ItemTitleBinding
import items.ItemDiffCallback
import selection.SelectableItem

/**
 * Items are diffed with ItemDiffCallback(14), and all holders share the single selectionCallback.
 */
class SelectableAdapter(onItemClick: ActionDispatcher) :
    j0_2<SelectableItem, t1_2>(ItemDiffCallback(14)) {
    val onItemClick: Function1<*, *>
    val selectionCallback: LambdaAdapter

    override fun e(holder: t1_2, position: Int) {
        val pageHolder = holder as PageViewHolder
        val selectable = this.R.f[position]
        pageHolder.setOnItemClickListener(selectionCallback)
        // The root's selected state comes from the item, so rebinding refreshes the highlight.
        pageHolder.binding.root.isSelected = selectable.selected
    }

    override fun f(parent: RecyclerView, viewType: Int): t1_2 {
        // The view is not attached to parent here because RecyclerView adds it itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(com.dorsanix.sivq.R.layout.bfgccz_apyygaab_cmyozotm_lmtgqsf_fmskheze, parent, false)
        // Creation fails, naming the resource, if the layout lacks this image view.
        val imageView = io.ktor.utils.io.o_2.U0(view, com.dorsanix.sivq.R.id.cjzs_vyww_nufcd_zwz_apjc) as ImageFilterView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    view.resources.getResourceName(com.dorsanix.sivq.R.id.cjzs_vyww_nufcd_zwz_apjc)
            )

        val binding = ItemTitleBinding(view as ConstraintLayout, 2, imageView)
        return PageViewHolder(binding)
    }

    /**
     * This clears the listener set in e so the holder stops referencing selectionCallback.
     */
    override fun j(holder: t1_2) {
        (holder as PageViewHolder).setOnItemClickListener(null)
    }

    init {
        this.onItemClick = onItemClick
        this.selectionCallback = LambdaAdapter(6, this)
    }
}
