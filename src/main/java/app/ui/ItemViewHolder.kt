package app.ui

import android.view.View
import androidx.appcompat.widget.y_2
import androidx.recyclerview.widget.RecyclerView

/** Holder of a five-child row; a tap on the row reports the clicked view and its position. */
class ItemViewHolder(val binding: y_2) : RecyclerView.ViewHolder(binding.b) {
    var onPositionEvent: ((View, Int) -> Unit)? = null

    init {
        binding.b.setOnClickListener { onPositionEvent?.invoke(it, bindingAdapterPosition) }
    }
}
