/*
 * Renders the body of the payment screen as a three-argument composable lambda, choosing what to
 * show from the type of message provider held in uiState. Each pass first calls
 * CursorUtil.observeState with that value, then runs exactly one branch. Every branch that shows
 * content except the update result gets its payment source from methodsState through
 * CursorUtil.paymentSource. The scaffold state and view model pass straight through to the chosen
 * content.
 */
package app.payment

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.feed.BaseMessageProvider
import app.feed.NullMessageProvider
import app.feed.NullTitleProvider
import app.feed.OrderContactAction
import app.feed.ProductLoanAction
import app.feed.SingleProductAction
import app.feed.UpdateResult
import app.navigation.NavigationRepo
import app.ui.CursorUtil
import com.google.accompanist.permissions.a_2
import com.dorsanix.client.sliderui.feature.purchase.flow.checkout.presentation.viewmodel.PurchaseViewModel
import kotlin.jvm.internal.Lambda
import app.compose.layout.u_2

class PaymentContent(
    private val scaffoldState: NavigationRepo,
    private val isEnabled: Boolean,
    private val permissionState: a_2,
    private val viewModel: PurchaseViewModel,
    private val uiState: MutableState<BaseMessageProvider>,
    private val methodsState: MutableState<Any?>,
    private val isLoading: MutableState<Boolean>
) : Lambda<Unit>(3), Function3<u_2, Composer, Int, Unit> {
    /**
     * Called on every composition of this lambda; the flags come from the caller and decide,
     * together with composer.skipping, whether the whole body may be skipped.
     */
    override fun invoke(scope: u_2, composer: Composer, flags: Int) {
        // Skip recomposition when the inputs are unchanged
        if ((flags and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Runs before the branch is chosen, with the same uiState value the branches then
            // read.
            CursorUtil.observeState(
                uiState.value,
                composer,
                0
            )
            // Read once into a local so that each check below sees the same value and the is
            // checks can smart-cast it.
            val value = uiState.value
            // Shows nothing, but still opens and closes its own group, so a switch to or from this
            // state counts as a change of group.
            if (value == NullMessageProvider) {
                composer.startReplaceableGroup(377756829)
                composer.endReplaceableGroup()
            } else if (value == NullTitleProvider) {
                composer.startReplaceableGroup(377756924)
                CursorUtil.idleContent(CursorUtil.paymentSource(methodsState), scaffoldState, composer, 72)
                composer.endReplaceableGroup()
            } else if (value is SingleProductAction) {
                composer.startReplaceableGroup(377757173)
                CursorUtil.singleProductContent(
                    booleanValue = isLoading.value,
                    booleanValue2 = isEnabled,
                    permissionsState = permissionState,
                    purchaseViewModel = viewModel,
                    baseMessageProvider = value,
                    paymentSourceState = CursorUtil.paymentSource(methodsState),
                    composer,
                    299008
                )
                composer.endReplaceableGroup()
            } else if (value is ProductLoanAction) {
                composer.startReplaceableGroup(377757691)
                CursorUtil.productLoanContent(
                    productLoanAction = value,
                    paymentSourceState = CursorUtil.paymentSource(methodsState),
                    scaffoldState,
                    viewModel,
                    composer,
                    4680
                )
                composer.endReplaceableGroup()
            } else if (value is OrderContactAction) {
                composer.startReplaceableGroup(377757966)
                CursorUtil.orderContactContent(
                    viewModel,
                    CursorUtil.paymentSource(methodsState),
                    scaffoldState,
                    value,
                    composer,
                    584
                )
                composer.endReplaceableGroup()
            } else if (value is UpdateResult) {
                composer.startReplaceableGroup(377758230)
                CursorUtil.updateResultContent(value, scaffoldState, composer, 72)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(377758357)
                composer.endReplaceableGroup()
            }
        }
    }
}
