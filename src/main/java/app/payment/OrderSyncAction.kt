package app.payment

import androidx.compose.runtime.State
import app.coroutines.Coroutines
import app.pipeline.RefreshCoroutine
import com.dorsanix.client.sliderui.feature.purchase.flow.checkout.presentation.viewmodel.PurchaseViewModel
import io.ktor.utils.io.o_2
import kotlinx.coroutines.CoroutineScope

class OrderSyncAction(
    private val enabled: State<Boolean>,
    private val service: PurchaseViewModel,
    private val durationMs: Long,
    private val orderNo: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The State is read once per call; when it is false, nothing is launched.
        if (enabled.value) {
            // The launch target comes from service, not from the scope argument.
            Coroutines.launch(o_2.B1(service), block = RefreshCoroutine(service, durationMs, orderNo))
        }
    }
}
