/*
 * Encodes and decodes CountedPayloadTwo as a structure of three elements. The first two are
 * written through CountedPayload.writeSelf, and the optional count element is written here.
 * Decoding accepts elements in any order, records which ones appeared in a bitmask, and hands that
 * mask to the constructor along with the values.
 */
package app.data2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object CountedItemSerializer2 : GeneratedSerializer<CountedPayloadTwo> {
    /**
     * Elements 0 and 1 are marked required and element 2, count, optional. serialize and
     * deserialize address elements by these same indices, so the order here must stay in step with
     * them.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("lpwss3mDAENl2a1+PEN69g==", this, 3).apply {
        addElement("NICWIfShT96xE0s/5UsITA==", false)
        addElement("eRlUsMEhO5imxkocemnCiw==", false)
        addElement("count", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(encoder: Encoder, value: CountedPayloadTwo) {
        val compositeOutput = encoder.beginStructure(descriptor)
        CountedPayload.writeSelf(value, compositeOutput, descriptor)
        // A count of 0 is left out unless the format asks for default values; any other count is
        // always written. The local name zero holds that decision, not the count.
        val zero = compositeOutput.shouldEncodeElementDefault(descriptor, 2) || value.count4 != 0
        if (zero) compositeOutput.encodeIntElement(descriptor, 2, value.count4)
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): CountedPayloadTwo {
        val compositeInput = decoder.beginStructure(descriptor)
        compositeInput.decodeSequentially()
        var localName: String? = null
        var localKey = 0
        val bitMask: Int
        var count = 0
        // Bits 1, 2 and 4 mark elements 0, 1 and 2 as read. For example, input with only the first
        // two elements leaves bits at 1 or 2, which is 3.
        var bits = 0
        var flag = true
        while (flag) {
            // Index -1 ends the loop. Any index other than 0, 1 or 2 fails with
            // UnknownFieldException.
            when (val index = compositeInput.decodeElementIndex(descriptor)) {
                -1 -> flag = false
                0 -> {
                    localName = compositeInput.decodeStringElement(descriptor, 0)
                    bits = bits or 1
                }
                1 -> {
                    localKey = compositeInput.decodeIntElement(descriptor, 1)
                    bits = bits or 2
                }
                2 -> {
                    count = compositeInput.decodeIntElement(descriptor, 2)
                    bits = bits or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        bitMask = bits
        compositeInput.endStructure(descriptor)
        // Elements that never arrived are passed as null, 0 and 0. The mask shows the constructor
        // which values were really read.
        return CountedPayloadTwo(bitMask, localName, localKey, count)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), Int.serializer(), Int.serializer())
}
