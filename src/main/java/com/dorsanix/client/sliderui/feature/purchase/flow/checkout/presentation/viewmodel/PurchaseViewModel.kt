/*
 * Holds Compose state for a checkout screen and fills it from PaymentRepository results.
 * fetchProducts loads the product data once and caches it in products. refreshStatus does nothing
 * until that cache is set, and then picks a message provider for statusState. verifyPurchase runs
 * a timed SDK call and also reports through statusState. On any failure, showError receives the
 * failure message, or a default text from textOrDefault.
 */
package com.dorsanix.client.sliderui.feature.purchase.flow.checkout.presentation.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.data2.ToggleResult
import app.feed.BaseMessageProvider
import app.feed.NullMessageProvider
import app.feed.NullTitleProvider
import app.feed.OrderContactAction
import app.feed.SingleProductAction
import app.payment.PaymentRepository
import app.phone.status.PhoneStatusState
import app.pipeline.ResultCoroutine
import app.product2.LoanProduct
import app.result.Outcome.Failure
import app.result.Outcome.Success
import app.splash.StatusViewModel
import app.sync9.ImageUploader
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PurchaseViewModel(
    private val repository: PaymentRepository,
    private val dispatcher: ImageUploader,
) : StatusViewModel() {

    var products: PhoneStatusState? = null
        private set

    val statusState = mutableStateOf<BaseMessageProvider>(NullMessageProvider.INSTANCE)

    val loadingState = mutableStateOf(false)

    val errorState = mutableStateOf(false)

    val isRejected = mutableStateOf(false)

    val unpaidResult = mutableStateOf<ToggleResult?>(null)

    // The polled order reached a final status, so the screen stops showing progress.
    fun onStatusChanged() {
        loadingState.value = false
    }

    suspend fun fetchProducts() {
        // Skips the repository call once products is cached. A failed fetch leaves products null,
        // so the next call tries again.
        if (products != null) return
        val result = repository.buildReceipt()
        result.onFailure { showError(textOrDefault(it.message)) }
        products = result.getOrNull()
    }

    suspend fun refreshStatus(id: Long, orderNumber: String) {
        val productsNonNull = products ?: return
        // A status of 0 shows the null title provider and returns before the repository lookup.
        if (productsNonNull.status == 0) {
            statusState.value = NullTitleProvider.INSTANCE
            return
        }

        repository.findById(id)
            .onFailure { showError(textOrDefault(it.message))
                // The loading flag is set only after the error has been shown and 500 ms have
                // passed.
                delay(500L)
                loadingState.value = true
            }
            .onSuccess { productDetails ->
                if (productsNonNull.isPending && productsNonNull.isActive) {
                    statusState.value = OrderContactAction(orderNumber, productDetails.csEmail)
                } else {
                    statusState.value = SingleProductAction(productDetails)
                }
            }
    }

    suspend fun verifyPurchase(
        timeoutMs: Long,
        orderId: Long,
        token: String,
    ) {
        // timeoutMs bounds the SDK call. Success turns the returned order number and the caller's
        // token into a contact action, and Failure shows its message.
        when (val result = repository.sdk.invokeTimedCall(orderId, timeoutMs)) {
            is Success -> statusState.value =
                OrderContactAction(result.value.orderNo, token)
            is Failure -> showError(textOrDefault(result.message))
        }
    }

    fun startPurchase(product: LoanProduct) {
        // Launches the purchase coroutine only when isIdle() reports false.
        if (isIdle()) return
        viewModelScope.launch { ResultCoroutine(product) }
    }
}
