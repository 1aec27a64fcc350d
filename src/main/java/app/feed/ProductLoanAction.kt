package app.feed

import app.product2.LoanProduct
import config.AppServices
import loan.LoanConfirm

data class ProductLoanAction(val product: LoanProduct, val loanConfirm: LoanConfirm) : BaseMessageProvider() {
    override val message: String
        get() = AppServices.current().productLoanMessage.text

    override fun toString(): String =
        "BtapiaajWpbvswcrCorsmmskat(product=$product, loanConfirm=$loanConfirm)"
}
