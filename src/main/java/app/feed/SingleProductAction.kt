package app.feed

import app.product2.LoanProduct
import config.AppServices

data class SingleProductAction(val product: LoanProduct) : BaseMessageProvider() {
    override val message: String
        get() = AppServices.current().singleProductMessage.text

    override fun toString(): String = "IzriplukpwKnqpqgaemClxwbklw(product=$product)"
}
