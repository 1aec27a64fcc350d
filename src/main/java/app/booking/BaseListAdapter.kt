package app.booking

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter over the items last submitted to it; new items are diffed against the old ones with
 * [diffItemCallback] (same item) and [diffItemFlagCallback] (same contents).
 */
abstract class BaseListAdapter<VH : RecyclerView.ViewHolder, T>(
    private val diffItemCallback: (T, T) -> Boolean = { a, b -> a == b },
    private val diffItemFlagCallback: (T, T) -> Boolean = { a, b -> a == b },
) : RecyclerView.Adapter<VH>() {
    var items: List<T> = emptyList()
        set(value) {
            val old = field
            field = value
            DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize() = old.size
                override fun getNewListSize() = value.size
                override fun areItemsTheSame(oldPos: Int, newPos: Int) = diffItemCallback(old[oldPos], value[newPos])
                override fun areContentsTheSame(oldPos: Int, newPos: Int) = diffItemFlagCallback(old[oldPos], value[newPos])
            }).dispatchUpdatesTo(this)
        }

    override fun getItemCount(): Int = items.size

    open fun getKey(): String = ""

    /** The row layout createHolder gets inflated. */
    open fun getLayoutId(): Int = 0

    open fun createHolder(view: View, parent: RecyclerView): VH = throw UnsupportedOperationException()

    open fun bindHolder(holder: VH, item: T, position: Int) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        createHolder(LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false), parent as RecyclerView)

    override fun onBindViewHolder(holder: VH, position: Int) = bindHolder(holder, items[position], position)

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
