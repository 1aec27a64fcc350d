package adapter

import androidx.recyclerview.widget.t1_2

import com.google.android.material.datepicker.l_2

import cover.CoverType
import databinding.ItemTitleBinding

class CoverViewHolder(val binding: ItemTitleBinding) : t1_2(binding.root) {
    /**
     * Starts null. Assign it to receive the clicked CoverType.
     */
    var itemClickListener: ((CoverType) -> Unit)? = null

    init {
        binding.root.setOnClickListener(l_2(6, this))
    }
}
