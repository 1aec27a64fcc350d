package app.product

/** A loan product as a page or the home feed lists it; LoanProduct is built from it. */
data class ProductQuery(
    val productId: Long,
    val csEmail: String,
    val businessHours: String,
    val subtitle: String,
    val loanName: String,
    val tag: String,
    val badge: String,
    val active: Boolean,
    val sort: Int,
    val loanRange: String,
    val interestRate: String,
    val description: String,
    val note: String,
    val contactUrl: String,
    val tags: List<String>,
    val term: String,
    val repayment: String,
    val processingTime: String,
)
