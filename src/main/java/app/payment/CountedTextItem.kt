/*
 * Data entry that pairs a text with a count and passes both on to BaseEntry.
 */
package app.payment

data class CountedTextItem(val text: String, val count: Int) : BaseEntry(text, count) {
    override fun toString(): String =
            "OjmhecniUderkgniybDdgljlxr(text=$text, cwjggzyTxohvwotgxvnLsswfjevlkl=$count)"
}
