/*
 * Shows SelectableItem entries in a RecyclerView, with each row an ItemTitleBinding held by a
 * PageViewHolder. Binding attaches one shared LambdaAdapter as the click listener and copies the
 * item's selected flag to the row root, and recycling detaches that listener. List updates are
 * diffed through ItemDiffCallback.
 */
package app.config4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.capture.ActionDispatcher
import app.detail.PageViewHolder
import app.ui5.LambdaAdapter
import databinding.ItemTitleBinding
import items.ItemDiffCallback
import selection.SelectableItem

class SelectableAdapter(onItemClick: (Any?) -> Any?) :
    ListAdapter<SelectableItem, RecyclerView.ViewHolder>(ItemDiffCallback(14)) {
    val onItemClick: (Any?) -> Any?
    val selectionCallback: LambdaAdapter

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only PageViewHolder.
        val pageHolder = holder as PageViewHolder
        val selectable = currentList[position]
        pageHolder.setOnItemClickListener(selectionCallback)
        // This is set on every bind, so a recycled row never keeps the selected state of the item
        // it showed before.
        pageHolder.binding.root.isSelected = selectable.selected
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(com.dorsanix.sivq.R.layout.bfgccz_apyygaab_cmyozotm_lmtgqsf_fmskheze, parent, false)
        // A row layout without this image view fails here with a NullPointerException naming the
        // resource, rather than failing later during binding.
        val imageView = ViewBindings.findChildViewById<View>(view, com.dorsanix.sivq.R.id.cjzs_vyww_nufcd_zwz_apjc) as ImageFilterView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    view.resources.getResourceName(com.dorsanix.sivq.R.id.cjzs_vyww_nufcd_zwz_apjc)
            )

        val binding = ItemTitleBinding(view as ConstraintLayout, 2, imageView)
        return PageViewHolder(binding)
    }

    /**
     * This clears the listener set in onBindViewHolder so the holder stops referencing selectionCallback.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as PageViewHolder).setOnItemClickListener(null)
    }

    init {
        this.onItemClick = onItemClick
        // One LambdaAdapter, given this adapter, is created per adapter and shared by every bound
        // holder.
        this.selectionCallback = LambdaAdapter(6, this)
    }
}
