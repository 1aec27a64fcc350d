/*
 * Forwards focus gains on an editable row to the owner's onFocusLost callback with the row's
 * adapter position. In mode 0 it skips one event while the owner's suppressFocusCallback is true
 * and clears the flag; any other mode reports every gain.
 */
package app.form5

import android.view.View

class FocusChangeListener(val owner: EditableItemViewHolder, val mode: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (mode) {
            // Mode 0 swallows the first focus event after the flag was set
            0 -> if (hasFocus) {
                if (owner.suppressFocusCallback) {
                    owner.suppressFocusCallback = false
                } else {
                    owner.onFocusLost?.invoke(owner.bindingAdapterPosition)
                }
            }
            else -> if (hasFocus) {
                owner.onFocusLost?.invoke(owner.bindingAdapterPosition)
            }
        }
    }
}
