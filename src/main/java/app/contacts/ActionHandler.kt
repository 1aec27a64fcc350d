/*
 * Zero-argument callback whose result depends on id. With 0 it returns the fragment's parent
 * fragment. With 1 it returns the details of the session view model's current state. Any other id
 * runs a refresh and returns Unit.
 */
package app.contacts

import app.contacts3.PageListViewModel
import app.contacts3.PageRefreshLambda
import app.checkout.PageViewModel
import app.util5.AppUtils
import app.ui2.ActionType
import ez.e_2

internal class ActionHandler(private val owner: ContactsFragment, val id: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        val viewModel: PageListViewModel
        val phonePattern: Regex
        val actionType: ActionType

        when (id) {
            0 -> {
                return owner.requireParentFragment()
            }
            1 -> {
                return (owner.sessionViewModel.value as PageViewModel).currentState().details
            }
            else -> {
                // The refresh first handles a REFRESH action on the fragment and hides the
                // keyboard. It then passes the view model's scope and a PageRefreshLambda to
                // e_2.X0.
                actionType = ActionType.REFRESH
                phonePattern = ContactsFragment.phonePattern
                owner.handleAction(actionType)
                AppUtils.hideKeyboardFromFragment(owner)
                viewModel = owner.getViewModel()
                e_2.X0(
                    viewModel.viewModelScope(),
                    null,
                    0,
                    PageRefreshLambda(viewModel),
                    3
                )
                return Unit
            }
        }
    }
}
