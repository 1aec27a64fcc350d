/*
 * Turns a click into one of three actions on the owning WebPageFragment, chosen by the kind number
 * passed at construction. invoke lets the fragment's toolbar and buttons take it as a plain
 * lambda.
 */
package webpage

import android.view.View

class ClickHandler(owner: WebPageFragment, kind: Int) : Function1<View, Unit> {
    private val kind: Int
    private val owner: WebPageFragment

    init {
        this.owner = owner
        this.kind = kind
    }

    fun onClick(view: View) {
        when (kind) {
            0 -> {
                owner.dismissWithResult()
                return
            }

            1 -> {
                owner.primaryAction.invoke(
                    owner,
                    owner.createViewModel().model.action
                )
                return
            }

            else -> {
                // Any kind other than 0 or 1 (the fragment passes 2) dismisses first and only then
                // runs the secondary action with the prompt's action key.
                owner.dismissWithResult()
                val action = owner.createViewModel().model.action
                owner.secondaryAction.invoke(owner, action)
                return
            }
        }
    }

    override fun invoke(view: View) {
        onClick(view)
    }

}
