package ui.toggle

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.booking.BaseListAdapter
import app.ui.items.DiffCallback
import com.dorsanix.sivq.R
import events.EventKeys

class ToggleAdapter : BaseListAdapter<ImageViewHolder, Boolean>(DiffCallback.alwaysFalseA, DiffCallback.alwaysFalseB) {
    var callback: (Int) -> Unit = {}
    override val tag: String = "Dgw19mkjJAcYvbKq1wJ68goJ3qZt5EhCXETHq+1VmMc="

    override fun getLayoutId(): Int = R.layout.sgepdm_orwrxshi_apuccit_zvczunwp_jzmxycoj

    override fun createHolder(view: View, parent: RecyclerView): ImageViewHolder
            = ImageViewHolder(view)

    override fun bindHolder(holder: ImageViewHolder, item: Boolean, position: Int) {
        val isOn = item

        val toggleImg = if (isOn)  R.drawable.jycvsqbfcjnsmkjjedpdmmoyyxbzmabyjmpbncdjkzannbnm else R.drawable.uyjroc_tljrfoycvkhyhhweqcomwkysrb_to

        holder.imageView.setImageResource(toggleImg)


        attachView(holder.itemView, EventKeys.TOGGLE_ITEM_CLICK, true) { callback.invoke(position) }

    }
}
