/*
 * Turns a View click into closing the tips dialog and passing its selectedValue, or "" when that
 * is null, to one of its callbacks; kind 1 picks the secondary callback and every other kind picks
 * the primary.
 */
package app.tips

import android.view.View

class ClickHandlerAction(
    private val owner: TipsDialogFragment,
    private val kind: Int
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                // The dialog is dismissed before the callback runs, so the callback sees it
                // already closing.
                owner.dismissWithResult()
                owner.onPrimaryClick.invoke(owner.selectedValue ?: "")
            }

            1 -> {
                owner.dismissWithResult()
                owner.onSecondaryClick.invoke(owner.selectedValue ?: "")
            }

            else -> {
                owner.dismissWithResult()
                owner.onPrimaryClick.invoke(owner.selectedValue ?: "")
            }
        }
    }
}
