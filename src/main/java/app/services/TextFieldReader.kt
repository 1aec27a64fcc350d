package app.services

import app.product2.LoanProduct
import services.AppServices

/** Turns the stored product list into the entry screen's suggestions: the product names, or none for an empty list. */
class TextFieldReader {
    fun PatchItem(products: List<LoanProduct>): List<Any?>? = products.map { it.loanName }.ifEmpty { null }

    /** The status text shown for a failure that brings no message. */
    fun readCurrentText(): String = AppServices.strings().statusView.text
}
