package app.booking

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView

/** A list adapter over the items last submitted to it. */
abstract class BaseListAdapter<VH : RecyclerView.ViewHolder, T> : RecyclerView.Adapter<VH>() {
    var items: List<T> = emptyList()

    override fun getItemCount(): Int = items.size

    companion object {
        /** Replaces [adapter]'s items with [items] and redraws the list. */
        @SuppressLint("NotifyDataSetChanged")
        @JvmStatic
        fun submitItems(adapter: BaseListAdapter<*, *>, items: List<*>) {
            @Suppress("UNCHECKED_CAST")
            (adapter as BaseListAdapter<*, Any?>).items = items
            adapter.notifyDataSetChanged()
        }
    }
}
