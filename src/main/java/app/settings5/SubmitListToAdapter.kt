/*
 * Hands a list to the container RecyclerView's ItemAdapter; a missing adapter or one of another
 * type makes this a no-op.
 */
package app.settings5

import androidx.recyclerview.widget.RecyclerView
import app.sync6.ItemAdapter

internal class SubmitListToAdapter(
    private val fragment: DetailFragment,
) {

    suspend operator fun invoke(items: List<Any?>) {
        ((fragment.binding!!.container as RecyclerView).adapter as? ItemAdapter)?.submitList(items)
    }
}
