/*
 * When the enabled state is true, asks the purchase view model to refresh one order's status,
 * launching the work in the view model's own scope.
 */
package app.payment

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.dorsanix.client.sliderui.feature.purchase.flow.checkout.presentation.viewmodel.PurchaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OrderSyncAction(
    private val enabled: State<Boolean>,
    private val service: PurchaseViewModel,
    private val orderId: Long,
    private val orderNo: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (enabled.value) {
            // invoke returns once the refresh is launched and does not wait for it.
            service.viewModelScope.launch { service.refreshStatus(orderId, orderNo) }
        }
    }
}
