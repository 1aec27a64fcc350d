/*
 * Shows BaseListAdapter's items as padded 16sp text rows built in code, each labelled by its
 * toString, which gives "null" for a null item. Tapping a row passes that row's item to callback.
 */
package app.items

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.booking.BaseListAdapter

/** One text row per item; a click hands the item to [callback]. */
class ItemAdapter : BaseListAdapter<ItemAdapter.Holder, Any?>() {
    var callback: (Any?) -> Unit = {}

    class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val textView = TextView(parent.context)
        textView.textSize = 16f
        textView.setPadding(48, 36, 48, 36)
        return Holder(textView)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.textView.text = item.toString()
        // callback is read when the click happens, so assigning a new callback later also changes
        // rows that are already bound.
        holder.textView.setOnClickListener { callback(item) }
    }
}
