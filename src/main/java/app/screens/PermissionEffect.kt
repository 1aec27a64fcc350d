/*
 * A suspend effect that consumes one pending home event from shared state. The primary event goes
 * to the host. The proceed event is ignored for guest sessions; otherwise it navigates or updates
 * the range filter based on the dashboard's entry mode, or, when the mode is a permission prompt
 * or retry, shows a dialog or runs the permission flow. An open-link event stores its url as the
 * host's pending url. Each non-null event is reset to null once handled.
 */
package app.screens

import com.google.accompanist.permissions.c_2
import dashboard.DashboardState
import destinations.HomeRoute
import entry.EntryMode
import f1.l1_2
import f5.s_2
import features.PermissionGrantedTask
import app.payment.RangeFilter
import frame.AppComponent
import app.home4.HomeViewModel
import homeevents.HomeEvent
import homeevents.HomeEvents
import homeevents.OpenLink
import io.ktor.utils.io.o_2
import options.PrimaryOption
import options.SecondaryOption
import session.GuestSession
import tx.f0_2

class PermissionEffect(
    private val state: l1_2<HomeEvent?>,
    private val host: AppComponent
) : suspend (f0_2) -> Unit {

    override suspend fun invoke(scope: f0_2) {
        val value = state.value
        if (value != null) {
            if (value == HomeEvents.PRIMARY) {
                host.onPrimaryAction()
            } else if (value == HomeEvents.PROCEED) {
                val session = host.session as l1_2<*>
                // A guest session makes the proceed event a no-op, apart from the reset at the
                // end.
                if (session.value !is GuestSession) {
                    val dashboard = host.dashboard as l1_2<*>
                    val mode = (dashboard.value as DashboardState).mode
                    // The two permission modes skip destination routing and fall to the dialog or
                    // permission branches below.
                    if (mode != EntryMode.PERMISSION_PROMPT && mode != EntryMode.PERMISSION_RETRY) {
                        if (session.value !is GuestSession) {
                            val navController = host.navController
                            // Each entry mode leads to its own destination
                            when ((dashboard.value as DashboardState).mode.ordinal) {
                                // Ordinals outside 0 to 5 match no branch and leave navigation
                                // unchanged.
                                0 -> s_2.o(
                                    navController as s_2,
                                    "QttzlfradndSvprthfvccgydIprexoheexnzLzacuqdjqajpiBdmroho",
                                    null,
                                    6
                                )
                                // These modes do not navigate. When the selection is a primary or
                                // secondary option, they copy the dashboard's min, max, step and
                                // label into a new RangeFilter in the host's filter state; any
                                // other selection changes nothing.
                                1, 3 -> {
                                    val selection = (dashboard.value as DashboardState).selection
                                    if (selection is PrimaryOption || selection is SecondaryOption) {
                                        val filterState = host.rangeFilter as l1_2<RangeFilter?>
                                        val current = dashboard.value as DashboardState
                                        filterState.value = RangeFilter(current.min, current.max, current.step, current.label)
                                    }
                                }
                                2, 5 -> s_2.o(
                                    navController as s_2,
                                    "EisplscgRqpztxqzbbgUfxzgdjgibMjoqvqxoscpuJiimrhownl",
                                    null,
                                    6
                                )
                                4 -> s_2.o(navController as s_2, HomeRoute.build(false), null, 6)
                            }
                        }
                    } else if (host.useDialog) {
                        (host.dialogVisible as l1_2<Boolean>).value = true
                    } else {
                        // When a() on the permission state is true, PermissionGrantedTask is
                        // launched through the view model's scope; otherwise b() is called on the
                        // same state.
                        val permissions = host.permissionState as c_2
                        if (permissions.a()) {
                            val viewModel = host.viewModel as HomeViewModel
                            ez.e_2.X0(o_2.B1(viewModel), null, 0, PermissionGrantedTask(viewModel, null, null), 3)
                        } else {
                            permissions.b()
                        }
                    }
                }
            } else if (value is OpenLink) {
                val url = value.url
                // Only urls starting with "http" are kept, which includes "https"; any other url
                // is dropped without notice.
                if (url.startsWith("http")) {
                    (host.pendingUrl as l1_2<String?>).value = url
                }
            }
            state.value = null
        }
    }
}
