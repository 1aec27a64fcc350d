/*
 * Shows a list of strings in a RecyclerView, with one full-width text view per row built in code,
 * and ListAdapter diffs each newly submitted list against the previous one.
 */
package app.feed

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** Lists plain strings, one text row each. */
class StringListAdapter : ListAdapter<String, StringListAdapter.Holder>(Diff) {
    class Holder(val text: AppCompatTextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        AppCompatTextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = getItem(position)
    }

    /**
     * Strings carry no separate identity, so both checks compare by value. A string that changes
     * is therefore seen as one removal plus one insertion, never as a content change of the same
     * row.
     */
    private object Diff : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }
}
