/*
 * A suspend effect that consumes one pending action held in shared state. The primary action goes
 * to the host component, the secondary action goes to the view model, and a navigate action has
 * its target name mapped to a route, which is then navigated to. Every non-null value is cleared
 * afterwards, so the same action is not handled again.
 */
package app.screens

import actions.NavigateAction
import actions.PendingAction
import actions.PendingActions
import destinations.HomeRoute
import f1.l1_2
import f5.s_2
import frame.AppComponent
import app.home4.HomeViewModel
import tx.f0_2

class NavigationEffect(
    private val state: l1_2<PendingAction?>,
    private val host: AppComponent,
    private val repository: HomeViewModel,
    private val navController: s_2
) : suspend (f0_2) -> Unit {

    override suspend fun invoke(scope: f0_2) {
        val value = state.value
        if (value != null) {
            if (value == PendingActions.PRIMARY) {
                host.onPrimaryAction()
            } else if (value is NavigateAction) {
                // Target names other than the three listed give null, so navigation is skipped.
                val route = when (value.target) {
                    "LOGIN" -> HomeRoute.build(false)
                    "AUTH" -> "QttzlfradndSvprthfvccgydIprexoheexnzLzacuqdjqajpiBdmroho"
                    "ACCOUNT" -> "WqpqnuqykncRuosoqbaiunTkptcqqIaqgeoLdznzaevlqo"
                    else -> null
                }
                if (route != null) {
                    s_2.o(navController, route, null, 6)
                }
            } else if (value == PendingActions.SECONDARY) {
                repository.onSecondaryAction()
            }
            // The state is cleared even when the value matched no branch, which drops unrecognised
            // actions.
            state.value = null
        }
    }
}
