/*
 * Routes a click to the owner's callbacks by mode: 0 and 1 both call onItemClick, any other value
 * calls onLinkClick, each with the row's adapter position.
 */
package app.form5

import android.view.View

class ItemClickListener(val owner: EditableItemViewHolder, val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (position) {
            0 -> owner.onItemClick?.invoke(owner.bindingAdapterPosition)
            1 -> owner.onItemClick?.invoke(owner.bindingAdapterPosition)
            else -> owner.onLinkClick?.invoke(owner.bindingAdapterPosition)
        }
    }
}
