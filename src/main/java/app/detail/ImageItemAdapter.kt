/*
 * Shows a list of FeedItem rows, each with an image, a title, a subtitle with an end icon that
 * depends on selection, a nested list, and a section shown only for selected items. ListAdapter
 * diffs the rows with ItemDiffCallback. onCreateViewHolder inflates a row and checks that all five
 * child views exist before wrapping them, and onBindViewHolder fills them from the item at the
 * bound position. Position events sent through onPositionEvent reach the constructor callback as
 * the FeedItem at that position. The holder gets the lambda on each bind and loses it when
 * recycled.
 */
package app.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.R
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import coil.Coil
import coil.request.ImageRequest
import items.ItemDiffCallback
import feed.FeedItem
import app.ui.ItemViewHolder

class ImageItemAdapter(val onItemClick: (itemCapture: FeedItem) -> Unit) : ListAdapter<FeedItem, ItemViewHolder>(ItemDiffCallback(13)) {
    /**
     * Ignores the View and looks the item up in currentList when it is called, so the position
     * must be valid for the list at that moment; a position out of range throws
     * IndexOutOfBoundsException.
     */
    val onPositionEvent = { event: View, position: Int ->
        onItemClick(currentList[position])
    }

    /**
     * The children are looked up in a fixed order, and missingId moves to the next ID just before
     * each lookup, so the exception names the first view not found. For example, if the icon and
     * title are present but the subtitle is absent, the exception reports the subtitle's resource
     * name.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.ngjuua_ogiyk_xcclv_dscpwg, parent, false)
        // Tracks the view ID reported when a required child view is missing
        var missingId = R.id.cjzs_vyww_nufcd_zwz_apjc
        val iconView = ViewBindings.findChildViewById<View>(view, R.id.cjzs_vyww_nufcd_zwz_apjc) as ImageFilterView?
        if (iconView != null) {
            missingId = R.id.fmv_wdj_jiit_ztqa_hgjaf_wsukxa
            val titleView = ViewBindings.findChildViewById<View>(view, R.id.fmv_wdj_jiit_ztqa_hgjaf_wsukxa) as AppCompatTextView?
            if (titleView != null) {
                missingId = R.id.itjk_oxh_gfogi
                val subtitleView = ViewBindings.findChildViewById<View>(view, R.id.itjk_oxh_gfogi) as AppCompatTextView?
                if (subtitleView != null) {
                    missingId = R.id.pmpxzs_abfsy_vzi_oal
                    val listView = ViewBindings.findChildViewById<View>(view, R.id.pmpxzs_abfsy_vzi_oal) as RecyclerView?
                    if (listView != null) {
                        missingId = R.id.vggw_dxw_oqxjt_zftood_mog
                        val selectedLayout = ViewBindings.findChildViewById<View>(view, R.id.vggw_dxw_oqxjt_zftood_mog) as ConstraintLayout?
                        if (selectedLayout != null) {
                            // The root view is cast to ConstraintLayout, so a layout with another
                            // root type fails here with ClassCastException instead of the
                            // NullPointerException below.
                            val binding = androidx.appcompat.widget.y_2(
                                view as ConstraintLayout, iconView, titleView,
                                subtitleView, listView, selectedLayout, 7
                            )
                            return ItemViewHolder(binding)
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returns null; missingId then holds the ID of
        // that lookup.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Both branches of selected are applied on every bind, because a recycled holder still shows
     * whatever the previous item set.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        // Assigned again on every bind because onViewRecycled clears it.
        holder.onPositionEvent = onPositionEvent
        (holder.binding.g as ConstraintLayout).visibility = if (item.selected) View.VISIBLE else View.GONE
        (holder.binding.e as AppCompatTextView).setCompoundDrawablesRelativeWithIntrinsicBounds(
            null, null,
            ContextCompat.getDrawable(holder.itemView.context, if (item.selected) R.drawable.exvmsyl_hrilvcamrtanisjtjexmwedddb_fesjz else R.drawable.btauedbujascahqgydlyqtvcwakdujipgg),
            null
        )
        (holder.binding.e as AppCompatTextView).text = item.subtitle
        val imageView = holder.binding.c as ImageFilterView
        // enqueue returns at once and the loader sets imageView when the load finishes, so the
        // image can appear after onBindViewHolder has returned.
        Coil.imageLoader(imageView.context).enqueue(
            ImageRequest.Builder(imageView.context)
                .apply {
                    data(item.icon)
                    target(imageView)
                }
                .build()
        )
        (holder.binding.d as AppCompatTextView).text = item.title
        ((holder.binding.f as RecyclerView).adapter as? ListAdapter<Any?, *>)?.submitList(item.items)
    }

    /**
     * Clearing the lambda means a pooled holder keeps no reference to this adapter's callback
     * until onBindViewHolder assigns it again.
     */
    override fun onViewRecycled(holder: ItemViewHolder) {
        holder.onPositionEvent = null
    }
}
