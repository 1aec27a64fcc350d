package app.feed

import app.product2.LoanProduct
import services.AppServices

data class SingleProductAction(val product: LoanProduct) : BaseMessageProvider() {
    override fun getMessage(): String = AppServices.strings().singleProductMessage.text

    override fun toString(): String = "IzriplukpwKnqpqgaemClxwbklw(product=$product)"
}
