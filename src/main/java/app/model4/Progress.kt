/*
 * Holds five optional numbers, all null by default, and uses the hand-written ProgressSerializer
 * for encoding.
 */
package app.model4

import kotlinx.serialization.Serializable

@Serializable(with = ProgressSerializer::class)
data class Progress(
    val max: Double? = null,
    val min: Double? = null,
    val current: Double? = null,
    val quantity: Double? = null,
    val steps: List<Double>? = null
) {
    /**
     * Two labels here differ from the property names, so log output will not match the field names
     * in the source.
     */
    override fun toString(): String = buildString {
        append("ZpdmhaorkPulisorKzovozqskpvyrMqpnncuhffuIxxfsyvgwfv(max=")
        append(max)
        append(", min=")
        append(min)
        append(", current=")
        append(current)
        append(", stonqorknsUsytddVgyeaetlzn=")
        append(quantity)
        append(", steps=")
        append(steps)
        append(')')
    }
}
