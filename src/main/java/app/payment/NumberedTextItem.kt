/*
 * Data entry that pairs a text with a number and passes both on to BaseEntry.
 */
package app.payment

data class NumberedTextItem(val text: String, val number: Int) : BaseEntry(text, number) {
    override fun toString(): String =
            "TihhzzmogPjirmghosHawscwnvk(text=$text, cwjggzyTxohvwotgxvnLsswfjevlkl=$number)"
}
