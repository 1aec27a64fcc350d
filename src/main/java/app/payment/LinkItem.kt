/*
 * Entry pairing a text with a url, with flags fixed at zero. Its hash folds in text, url and flags
 * in that order.
 */
package app.payment

data class LinkItem(val text: String,val url:String) : BaseEntry(text, 0) {
    val flags = 0

    override fun hashCode(): Int = (text.hashCode() * 31 + url.hashCode()) * 31 + flags

    override fun toString(): String =
            "FefgcszhdOozvvlzbQaahbplpek(text=$text, url=$url, cwjggzyTxohvwotgxvnLsswfjevlkl=$flags)"
}
