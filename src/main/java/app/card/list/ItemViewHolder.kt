/*
 * Holds one card row's binding, whose root becomes the row view.
 */
package app.card.list

import androidx.recyclerview.widget.RecyclerView
import kw.CardItemBinding

class ItemViewHolder(
    val adapter: CardListAdapter,
    val binding: CardItemBinding
) : RecyclerView.ViewHolder(
    binding.root
)
