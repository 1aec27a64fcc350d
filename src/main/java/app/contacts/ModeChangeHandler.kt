/*
 * Acts on a ViewState by ordinal: 0 hides the fragment's container, 1 shows it, and any other
 * ordinal does nothing.
 */
package app.contacts

import androidx.constraintlayout.widget.ConstraintLayout
import app.auth2.ViewState
import ui.animation.hide
import ui.animation.show

class ModeChangeHandler(
    val fragment: ContactsFragment
) : suspend (ViewState) -> Unit {
    override suspend fun invoke(state: ViewState) {
        when (state.ordinal) {
            0 -> {
                // binding!! throws when the binding is null, so this needs the fragment's view to
                // exist.
                val container = fragment.binding!!.container as ConstraintLayout
                hide(fragment, container)
            }
            1 -> {
                val container = fragment.binding!!.container as ConstraintLayout
                show(fragment, container)
            }
        }
    }
}
