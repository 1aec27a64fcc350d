/*
 * Immutable page entry with a numeric code, title and summary.
 */
package data.page

data class PageItem(
    val code: Int,
    val title: String,
    val summary: String
) {
    /**
     * Replaces the generated toString, printing each field under a fixed label.
     */
    override fun toString(): String =
        "QuelepkNpplkrzoqQhgdvaoRnhqhoyxizwWupxrhx(code=$code, " +
            "mgynxjwnelPheowqaTymfrdigjDefvfjqibDyeawbnwxrp=$title, " +
            "dxopaiwsajyOuxwshvKtbzglt=$summary)"
}
