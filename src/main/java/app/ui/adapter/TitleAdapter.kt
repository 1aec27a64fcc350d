/*
 * Shows a list of strings as title rows in a RecyclerView. It inflates a row layout and binds each
 * string to that row's title view. One click listener is shared by all rows; it is attached on
 * bind and detached on recycle.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import app.capture.ActionDispatcher
import com.dorsanix.sivq.R
import databinding.ItemTitleBinding
import adapter.CoverViewHolder
import android.view.View
import androidx.viewbinding.ViewBindings
import items.ItemDiffCallback
import listeners.ClickListener

class TitleAdapter(val onItemClick: (Any?) -> Any?) : ListAdapter<String, CoverViewHolder>(ItemDiffCallback(4)) {

    /**
     * A single listener built with this adapter serves every holder, so bind and recycle only set
     * or clear the reference.
     */
    val clickListener = ClickListener(27, this)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoverViewHolder {
        // The false flag leaves the view detached; RecyclerView attaches it itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.vubajqra_ecriylrt_unjpzcr_cdxmnk, parent, false)
        // The title view is required by the item layout
        val title = ViewBindings.findChildViewById<View>(view, R.id.fmv_wdj_jiit_ztqa_hgjaf_wsukxa) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    view.resources.getResourceName(R.id.fmv_wdj_jiit_ztqa_hgjaf_wsukxa)
            )
        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        return CoverViewHolder(ItemTitleBinding(view as ConstraintLayout, 4, title))
    }


    override fun onBindViewHolder(holder: CoverViewHolder, position: Int) {
        // A null item in the submitted list throws NullPointerException here.
        val item = getItem(position)!!
        holder.itemClickListener = clickListener
        holder.binding.title.text = item
    }

    override fun onViewRecycled(holder: CoverViewHolder) {
        // Clearing the reference means a pooled holder holds no listener until it is bound again.
        holder.itemClickListener = null
    }
}
