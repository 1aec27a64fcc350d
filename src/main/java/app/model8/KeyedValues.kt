/*
 * Data class pairing a key and label with a list of product queries.
 */
package app.model8

import app.product.ProductQuery

data class KeyedValues(
    val key: String,
    val label: String,
    val values: List<ProductQuery>
) {
    /**
     * Hashes key, then values, then label with multiplier 31, using the same fields as the
     * generated equals.
     */
    override fun hashCode(): Int = (key.hashCode() * 31 + values.hashCode()) * 31 + label.hashCode()

    /**
     * Prints key, values and label, in that order, inside fixed literal text.
     */
    override fun toString(): String =
        "NjbuxnqsngGvpgrqyehgTeqfjqUhkxkrtgexfcXcgyjefuj(mvficYrmrrKqescvrbkgeAkeazDjlvuae=" + key +
            ", nfuguOsauyqkdjhnnYyrzvhcbzhzNpkfyo=" + values +
            ", nqasqbuHhscumwnVlwvxFjddfqilcaldLvssftfm=" + label + ")"
}
