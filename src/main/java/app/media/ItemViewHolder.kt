package app.media

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.CardBinding

/** ViewHolder holding its adapter and the views of [CardBinding]. */
class ItemViewHolder(
    val adapter: ItemListAdapter,
    val binding: CardBinding,
) : RecyclerView.ViewHolder(binding.root)
