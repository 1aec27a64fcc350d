/*
 * The composable body of the home screen. When the composer flags allow it, it only skips.
 * Otherwise, if enabled, it renders the home UI state with action and back callbacks tied to
 * whether the session is non-guest, launches a view model effect keyed on Unit, and launches a UI
 * state effect keyed on the state's effectKey, keeping that effect in the composer between runs.
 */
package app.screens

import choices.DestinationKind
import f1.a0_2
import f1.k_2
import f1.l1_2
import f1.r1_2
import f5.s_2
import app.home4.HomeViewModel
import homeui.HomeUiState
import session.GuestSession
import session.SessionState
import app.compose.layout.u_2

class ScreenContent(
    private val enabled: Boolean,
    private val session: SessionState,
    private val state: r1_2<HomeUiState>,
    private val effectState: l1_2<*>,
    private val host: s_2,
    private val staticsStorage: HomeViewModel
) : (u_2, k_2, Int) -> Unit {

    override fun invoke(scope: u_2, composer: k_2, changed: Int) {
        // When the changed flags masked with 0x51 equal 16 and B() returns true, only W() is
        // called and nothing is rendered.
        if ((changed and 0x51) == 16 && (composer as a0_2).B()) {
            (composer as a0_2).W()
        } else if (enabled) {
            // Any session that is not a GuestSession counts as logged in for the actions and the
            // back handler.
            val isLogin = session !is GuestSession
            ez.e_2.O(
                state.value,
                ScreenActions(isLogin, host, 0),
                { kind: DestinationKind -> handleBackCatch(kind, isLogin, host) },
                ScreenActions(isLogin, host, 1),
                composer,
                8,
                0
            )
            gb.a_2.o(Unit, ViewModelEffect(staticsStorage, null), composer)

            val anchor = state.value.effectKey
            val composerImpl = composer as a0_2
            composerImpl.c0(-1914568537)
            // Recreate the effect only when one of its captured states changed
            val changedState = composerImpl.f(state) or composerImpl.f(effectState)
            var rememberedValue = composerImpl.E()
            // The slot holds P when nothing has been stored yet, so the effect is built on the
            // first run as well as whenever either captured state has changed.
            if (changedState || rememberedValue === b00.a_2.P) {
                rememberedValue = UiStateEffect(effectState, state, null)
                composerImpl.p0(rememberedValue)
            }
            val effect = rememberedValue as Function2<*, *, *>
            composerImpl.t(false)
            // The remembered effect is passed with the state's effectKey, in the same way the view
            // model effect above is passed with Unit.
            gb.a_2.o(anchor, effect, composerImpl)
        }
    }
}
