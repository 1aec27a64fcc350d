/*
 * Holds max, min, current, threshold and a list of values as an immutable value type.
 */
package app.sync6

data class MetricSnapshot(
    val max: Double,
    val min: Double,
    val current: Double,
    val threshold: Double,
    val values: List<Double>
) {
    /**
     * Only max, min and current are labelled by their own names; the other labels are fixed
     * strings.
     */
    override fun toString(): String =
        "BzzewxvgjvheaIizmwlbzhfZtxhmjmyZtyhhiGzrnshwzku(max=$max, min=$min, current=$current, " +
            "stonqorknsUsytddVgyeaetlzn=$threshold, tdzmgryOdseqrUkcmhhbvKpfncedemMgsvhqfcoq=$values)"
}
