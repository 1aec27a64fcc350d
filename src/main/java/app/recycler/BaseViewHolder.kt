/*
 * A RecyclerView holder whose subclasses report their layout id; visibility defaults to the
 * itemView's current value.
 */
package app.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun getLayoutId(): Int

    open fun getVisibility(): Int = itemView.visibility
}
