package app.detail

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemTitleBinding

/** Holder of a one-child row; a tap on the row passes its position to the listener. */
class PageViewHolder(val binding: ItemTitleBinding) : RecyclerView.ViewHolder(binding.root) {
    private var onItemClick: ((Any?) -> Unit)? = null

    fun setOnItemClickListener(listener: ((Any?) -> Unit)?) {
        onItemClick = listener
    }

    init {
        binding.root.setOnClickListener { onItemClick?.invoke(bindingAdapterPosition) }
    }
}
