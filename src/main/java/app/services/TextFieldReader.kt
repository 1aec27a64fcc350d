package app.services

import app.product2.LoanProduct

/** Turns the stored product list into the entry screen's suggestions: the product names, or none for an empty list. */
class TextFieldReader {
    fun PatchItem(products: List<LoanProduct>): List<Any?>? = products.map { it.loanName }.ifEmpty { null }
}
