package adapter

import androidx.recyclerview.widget.RecyclerView

import databinding.ItemTitleBinding

class CoverViewHolder(val binding: ItemTitleBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Starts null. Assign it to receive the clicked position.
     */
    var itemClickListener: ((Int) -> Unit)? = null

    init {
        binding.root.setOnClickListener { itemClickListener?.invoke(bindingAdapterPosition) }
    }
}
