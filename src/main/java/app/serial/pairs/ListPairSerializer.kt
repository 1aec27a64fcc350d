/*
 * Encodes and decodes ListPair as a two-element structure whose elements are both required and
 * both nullable ResultCode lists. Decoding asks the decoder for element indices until it reports
 * done, sets one bit per element read, and passes the mask to ListPair's checking constructor.
 * Serializing writes both elements every time, null or not. Element serializers come from
 * ListPair.serializers by index, so the two classes must keep the same element order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.serial.pairs

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.contacts2.ResultCode

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object ListPairSerializer : GeneratedSerializer<ListPair> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.dorsanix.sivq.yxbe.xtfgppd.merthyb.bsdaofrwzx.tvwkojd.ApwxgzvzcqNfxuqcpqEapfhorguhUwfhvdOsxnwlhdlm", this, 2).apply {
        // The false flag marks the element as not optional; that is why the constructor needs both
        // bits set.
        addElement("st9lwAqRq3YbQpLwaDQ1BA==", false)
        addElement("TWQdYXQxmQC8VyKqImaIGw==", false)
    }
    /**
     * Nullable wrappers let a null list be written and read as an explicit value instead of an
     * absent one.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ListPair.serializers[0].nullable, ListPair.serializers[1].nullable)

    override fun deserialize(decoder: Decoder): ListPair {
        val structDecoder = decoder.beginStructure(descriptor)
        val composites = ListPair.serializers
        // Its result is not used; elements are always read through the index loop below, in
        // whatever order the decoder reports them.
        structDecoder.decodeSequentially()
        var bits = 0
        var firstField: List<ResultCode>? = null
        var secondField: List<ResultCode>? = null
        var shouldContinue = true
        while (shouldContinue) {
            // DECODE_DONE ends the loop, and any index other than 0 or 1 throws
            // UnknownFieldException.
            when (val paramIndex = structDecoder.decodeElementIndex(descriptor)) {
                DECODE_DONE -> shouldContinue = false
                0 -> {
                    // The current value is passed as the previous one, so an element seen twice is
                    // decoded again with the earlier result available to the serializer.
                    firstField = structDecoder.decodeNullableSerializableElement(descriptor, 0, composites[0], firstField)
                    bits = bits or 1
                }
                1 -> {
                    secondField = structDecoder.decodeNullableSerializableElement(descriptor, 1, composites[1], secondField)
                    bits = bits or 2
                }
                else -> throw UnknownFieldException(paramIndex)
            }
        }
        structDecoder.endStructure(descriptor)
        // Example: input with only the second element gives bits = 2, and the constructor throws
        // because 2 and 3 is not 3.
        return ListPair(bits, firstField, secondField)
    }

    override fun serialize(encoder: Encoder, value: ListPair) {
        val output = encoder.beginStructure(descriptor)
        val channels = ListPair.serializers
        with(output) {
            // Both elements are written even when null, because the descriptor marks them as
            // required.
            encodeNullableSerializableElement(descriptor, 0, channels[0], value.first)
            encodeNullableSerializableElement(descriptor, 1, channels[1], value.second)
        }
        output.endStructure(descriptor)
    }
}
