/*
 * Holds an item binding and gives its root view to RecyclerView.
 */
package ui.holder

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemBinding

class BindingViewHolder(
    val binding: ItemBinding
) : RecyclerView.ViewHolder(binding.root)
