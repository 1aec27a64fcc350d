/*
 * Encodes and decodes SerialRecord for kotlinx.serialization as a nine-element structure of seven
 * strings and two longs. The descriptor fixes the element names and their order. childSerializers
 * gives each element's serializer in that same order, and serialize and deserialize address
 * elements by those indices. The suppressions and opt-in allow use of the internal serializer
 * classes. Decoding collects values by index and passes a bitmask of the elements seen to
 * SerialRecord.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.payment

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object PaymentSerializer : GeneratedSerializer<SerialRecord> {
    override val descriptor: SerialDescriptor
        get() = DESCRIPTOR
    /**
     * The count 9 must match the number of addElement calls below.
     */
    private val DESCRIPTOR: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.dorsanix.sivq.yxbe.WdmzjrlelIsbgpkatykGvbfwdwBagcyfFerpqrftwy", this, 9
    ).apply {
        // false marks each element as not optional. The names are the serialized keys, so renaming
        // one stops existing data from decoding into it.
        addElement("CdornZX2N6rq7yDMmK9i6w==", false)
        addElement("MjEJq5kDkh1Ux57dgGlREA==", false)
        addElement("2cJv0jrhX2KrKFkvc5MSKw==", false)
        addElement("zEID6wkXHvzhNJj6OqfqTg==", false)
        addElement("ZY0XGq+JXteCrzwVDxtOgA==", false)
        addElement("VWlckDVLPoY3nzlL0ATu4g==", false)
        addElement("ZJqH0rltmK2V/+lTUNn+fg==", false)
        addElement("qUaAn0pLKZeuxFKWOjb3gw==", false)
        addElement("OKNMT++eBgs7s9Hnh2gMTA==", false)
    }

    /**
     * Entry k must be the serializer of element k: indices 4 and 6 are Long, and all others are
     * String.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(), String.serializer(), String.serializer(),
            String.serializer(), Long.serializer(), String.serializer(), Long.serializer(), String.serializer(),
            String.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): SerialRecord {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        composite.decodeSequentially()
        var reading = true
        // Bit k is set when element k is read; for example, reading only elements 0 and 4 gives 1
        // or 16 = 17.
        var seen = 0
        var firstText: String? = null
        var secondText: String? = null
        // Longs start at 0 and strings at null, so absent elements reach SerialRecord as these
        // defaults with their bit clear in seen.
        var secondNumber: Long = 0
        var sixthText: String? = null
        var firstNumber: Long = 0
        var fifthText: String? = null
        var fourthText: String? = null
        var thirdText: String? = null
        var seventhText: String? = null
        while (reading) {
            // Elements may arrive in any order; the loop runs until decodeElementIndex reports -1
            // (DECODE_DONE).
            val index = composite.decodeElementIndex(desc)
            when (index) {
                -1 -> reading = false
                0 -> {
                    seen = seen or 1
                    firstText = composite.decodeStringElement(desc, 0)
                }

                1 -> {
                    seen = seen or 2
                    secondText = composite.decodeStringElement(desc, 1)
                }

                2 -> {
                    seen = seen or 4
                    thirdText = composite.decodeStringElement(desc, 2)
                }

                3 -> {
                    seen = seen or 8
                    fourthText = composite.decodeStringElement(desc, 3)
                }

                4 -> {
                    seen = seen or 16
                    firstNumber = composite.decodeLongElement(desc, 4)
                }

                5 -> {
                    seen = seen or 32
                    fifthText = composite.decodeStringElement(desc, 5)
                }

                6 -> {
                    seen = seen or 64
                    secondNumber = composite.decodeLongElement(desc, 6)
                }

                7 -> {
                    seen = seen or 128
                    sixthText = composite.decodeStringElement(desc, 7)
                }

                8 -> {
                    seen = seen or 256
                    seventhText = composite.decodeStringElement(desc, 8)
                }

                else -> {
                    // Any index outside 0..8 is an element this descriptor does not declare.
                    throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(desc)
        // After seen, the arguments follow element index order, so firstNumber (index 4) sits
        // between fourthText and fifthText.
        return SerialRecord(seen, firstText, secondText, thirdText, fourthText, firstNumber, fifthText, secondNumber, sixthText, seventhText)
    }

    override fun serialize(encoder: Encoder, value: SerialRecord) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        // Every element is written in index order 0 to 8, matching the descriptor.
        composite.encodeStringElement(desc, 0, value.title)
        composite.encodeStringElement(desc, 1, value.subtitle)
        composite.encodeStringElement(desc, 2, value.summary)
        composite.encodeStringElement(desc, 3, value.description)
        composite.encodeLongElement(desc, 4, value.createdAt)
        composite.encodeStringElement(desc, 5, value.author)
        composite.encodeLongElement(desc, 6, value.updatedAt)
        composite.encodeStringElement(desc, 7, value.category)
        composite.encodeStringElement(desc, 8, value.tag)
        composite.endStructure(desc)
    }

}
