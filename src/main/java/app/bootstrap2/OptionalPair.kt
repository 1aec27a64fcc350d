/*
 * Holds an optional label and value, both null by default, serialized with ConfigSerializer
 * instead of a generated serializer.
 */
package app.bootstrap2

import kotlinx.serialization.Serializable

@Serializable(with = ConfigSerializer::class)
data class OptionalPair(
    val label: String? = null,
    val value: String? = null,
) {
    override fun toString(): String =
        "JlcrhqvRxedqhjtbZogwygHdbzjurfrqsJkfqnotfot(sureocynVmhcjyQzrnglIdbnawUywodzg=$label, lzrurkhftxOqmffwdfeYfdqmalKxtriqktn=$value)"
}
