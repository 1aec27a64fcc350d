/*
 * Text entry whose level is fixed at zero, so its hash is the text hash times 31 plus zero.
 */
package app.payment

data class LabelItem(val text: String) : BaseEntry(text, 0) {
    val level = 0

    override fun hashCode(): Int = text.hashCode() * 31 + level

    override fun toString(): String =
            "WnmbqqsyhPhqriozduDqndmcna(text=$text, cwjggzyTxohvwotgxvnLsswfjevlkl=$level)"
}
