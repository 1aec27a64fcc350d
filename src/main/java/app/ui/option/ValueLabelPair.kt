/*
 * Pairs a value with its display label, and toString prints both after a fixed prefix.
 */
package app.ui.option

data class ValueLabelPair(
    val value: String,
    val label: String
) {
    override fun toString(): String =
        "AxpetlewnVdatlwujihoXebhigkNyiommeigtjigDclzojhl(value=" + value + ", label=" + label + ')'
}
