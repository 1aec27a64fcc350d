/*
 * Pairs a hint string with a regex string as an immutable value with generated equality.
 */
package app.detail

data class HintGarmeVik(
    @JvmField val hint: String,
    @JvmField val regex: String,
) {
    override fun toString(): String =
        "HsfouidsptfQntinlyxyjeeuDenvtuujOlxpfkSxsdbsoeyva(hint=" + hint + ", regex=" + regex + ")"
}
