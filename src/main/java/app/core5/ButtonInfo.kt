/*
 * Holds a nullable order and four strings that default to empty, and routes kotlinx.serialization
 * through ButtonInfoSerializer. The extra constructor takes the serializer's bitmask of decoded
 * elements. It throws a missing-field error when bit 0 (order) is clear, and uses an empty string
 * for each optional string whose bit is clear.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.core5

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Any added, removed or reordered property needs matching changes in ButtonInfoSerializer's
 * descriptor, child serializers, deserialize and serialize.
 */
@Serializable(with = ButtonInfoSerializer::class)
data class ButtonInfo(
    val order: Int?,
    val action: String = "",
    val text: String = "",
    val title: String = "",
    val subtitle: String = ""
) {
    // Used by the serializer; each bit of seen marks an element that was decoded, the first one is required
    constructor(seen: Int, order: Int?, action: String, text: String, title: String, subtitle: String) : this(
        order.also { if (1 != (seen and 1)) throwMissingFieldException(seen, 1, ButtonInfoSerializer.descriptor) },
        if ((seen and 2) == 0) "" else action,
        if ((seen and 4) == 0) "" else text,
        if ((seen and 8) == 0) "" else title,
        if ((seen and 0x10) == 0) "" else subtitle
    )

    /**
     * The labels used for order and subtitle here differ from the property names, so printed
     * output does not match the Kotlin field names.
     */
    override fun toString(): String =
        "PewiysEvsacrdthpbGkzjxgclswgsRrfozhkUrdpbf(jbbovhxgohAgaktrwicpdBkfrfh=$order, action=$action, text=$text, title=$title, ywegvkzlsHduszxtkdxtrRwncwiz=$subtitle)"

    companion object
}
