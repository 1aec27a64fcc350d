/*
 * RecyclerView holder whose item view is binding.O cast to LinearLayoutCompat, so any other view
 * type fails at construction. onItemClick starts out null.
 */
package app.feed

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.w_2

class ItemViewHolder(
    val binding: w_2
) : RecyclerView.ViewHolder(binding.O as LinearLayoutCompat) {
    var onItemClick: ((InboxMessage) -> Unit)? = null

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
