package app.cache.ui

import androidx.appcompat.widget.y_2
import androidx.recyclerview.widget.RecyclerView

/** Holder of an editable form row (EditableItemAdapter); a touch on its field reports the position. */
class EditableHolder(val binding: y_2) : RecyclerView.ViewHolder(binding.b) {
    var focusChangeCallback: ((Int) -> Unit)? = null
}
