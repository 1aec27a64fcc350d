package app.reader.ui

import state.ViewState
import util.hide
import util.show

/**
 * Hides or shows the content layout depending on the received state.
 */
class LayoutStateCollector(val fragment: ContentFragment) : suspend (ViewState) -> Unit {
    override suspend operator fun invoke(state: ViewState) {
        // Any state besides LOADING and READY leaves the content layout's current visibility
        // untouched.
        when (state) {
            ViewState.LOADING -> fragment.hide(fragment.binding!!.contentLayout)
            ViewState.READY -> fragment.show(fragment.binding!!.contentLayout)
            else -> {}
        }
    }
}
