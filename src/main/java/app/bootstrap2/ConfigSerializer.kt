/*
 * Hand-written kotlinx serializer for OptionalPair, mapping two optional nullable string elements
 * to label and value in that order. Decoding loops over element indices until the decoder reports
 * the end, and rejects any index other than 0 or 1. Encoding writes each element only when it is
 * non-null or the format asks for defaults, so null fields are left out by default.
 * childSerializers lists the same two nullable string serializers in descriptor order.
 */
package app.bootstrap2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object ConfigSerializer : GeneratedSerializer<OptionalPair> {
    /**
     * Element 0 maps to label and element 1 to value; both are optional, so missing keys decode to
     * null.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.dorsanix.sivq.riagkj.JlcrhqvRxedqhjtbZogwygHdbzjurfrqsJkfqnotfot") {
            element("OjBbXi0Q36r7EQmQhTNBLg==", String.serializer().nullable.descriptor, isOptional = true)
            element("cf0IhYCxFTIw7/YT3X8Zuw==", String.serializer().nullable.descriptor, isOptional = true)
        }

    override fun deserialize(decoder: Decoder): OptionalPair {
        var label: String? = null
        var value: String? = null
        var i = 1
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        composite.decodeSequentially()
        // i acts as the loop flag; it drops to 0 only when decodeElementIndex returns -1, the
        // end-of-structure marker.
        while (i != 0) {
            val decodeElementIndex = composite.decodeElementIndex(descriptor)
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    // The current label is passed as the previous value, so a repeated key simply
                    // overwrites it.
                    label = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), label)
                } else {
                    if (decodeElementIndex != 1) {
                        throw SerializationException("Unknown field index $decodeElementIndex")
                    }
                    value = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), value)
                }
            } else {
                i = 0
            }
        }
        composite.endStructure(descriptor)
        return OptionalPair(label, value)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
        )

    override fun serialize(
        encoder: Encoder,
        value: OptionalPair,
    ) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // A null field equals its default, so it is skipped unless the format requests defaults to
        // be encoded.
        if (composite.shouldEncodeElementDefault(descriptor, 0) ||
            value.label != null
        ) {
            composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.label)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) ||
            value.value != null
        ) {
            composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.value)
        }
        composite.endStructure(descriptor)
    }
}
