package app.pipeline

import app.product2.LoanProduct
import com.dorsanix.client.sliderui.feature.purchase.flow.checkout.presentation.viewmodel.PurchaseViewModel

// Orders the chosen product; the order number then goes to the screen with the product's contact.
suspend fun PurchaseViewModel.ResultCoroutine(product: LoanProduct) {
    verifyPurchase(30_000L, product.productId, product.csEmail)
}
