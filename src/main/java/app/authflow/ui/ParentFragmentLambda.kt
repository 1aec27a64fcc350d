/*
 * Acts as a no-argument callback whose mode picks the action: mode 0 returns the parent fragment,
 * and any other mode runs execute and so returns Unit.
 */
package app.authflow.ui

import app.editor2.SelectionSyncCoroutine
import events.ActionType
import tasks.Coroutines

class ParentFragmentLambda(
    private val owner: ReaderFragment,
    private val mode: Int
) : () -> Any? {
    override fun invoke(): Any? = when (mode) {
        0 -> owner.requireParentFragment()
        1 -> execute()
        else -> execute()
    }

    // Mode 1 closes the screen; other modes report the event and start the sync,
    // closing the screen once it succeeds.
    fun execute() {
        when (this.mode) {
            1 -> owner.dismissInternal(false, false)
            else -> {
                owner.dispatchEvent(ActionType.DmoppiqcsqIpsrvvwFuuunwhoyuPzpyqpgMkbtuhq)
                val viewModel = owner.getViewModel()
                // The callback built here uses mode 1, so on success it goes straight to
                // dismissInternal instead of starting another sync.
                val successCallback = ParentFragmentLambda(owner, 1)
                Coroutines.launch(
                    io.ktor.utils.io.o_2.B1(viewModel),
                    null,
                    0,
                    SelectionSyncCoroutine(viewModel, successCallback, null),
                    3
                )
            }
        }
    }
}
