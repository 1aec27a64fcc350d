/*
 * Encodes and decodes ButtonInfo as a five-element structure whose indices 0 to 4 map to order,
 * action, text, title and subtitle. deserialize accepts elements in whatever order the decoder
 * reports and records each index it sees as a bit. It passes that mask to ButtonInfo's serializer
 * constructor, which enforces the required order element. serialize writes order even when it is
 * null, and skips any string equal to its empty default unless the encoder asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.core5

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ButtonInfoSerializer : GeneratedSerializer<ButtonInfo> {
    /**
     * The order of these elements fixes the indices used below. Element 0 is required and 1 to 4
     * are optional, which matches the bit checks in ButtonInfo's constructor.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("gahrqrxr.bvgkewnu.splnrhrb.PewiysEvsacrdthpbGkzjxgclswgsRrfozhkUrdpbf", this, 5).apply {
        addElement("Te6aEhhX574lhFIErJkKUQ==", isOptional = false)
        addElement("/yRZG8/RZOSnCcDQuUsnAg==", isOptional = true)
        addElement("OXFvMEG8IjU1G+pXPTsaWg==", isOptional = true)
        addElement("Z8fi9ar9KFYrbAVtrlga4w==", isOptional = true)
        addElement("w3/lFyEGRrv5HKUFuqByuA==", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): ButtonInfo {
        var order: Int? = null
        var action = ""
        var text = ""
        var title = ""
        var subtitle = ""
        // One bit per element that was present in the input
        var seen = 0
        val desc: SerialDescriptor = descriptor
        val dec: CompositeDecoder = decoder.beginStructure(desc)
        // The result is not used, so every format goes through the index loop below.
        dec.decodeSequentially()
        var idx = 0
        var done = false
        while (!done) {
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop. Any index outside 0 to 4
            // raises UnknownFieldException.
            idx = dec.decodeElementIndex(desc)
            when (idx) {
                -1 -> done = true
                0 -> {
                    // A repeated key replaces the earlier value, and setting the same bit again
                    // leaves seen unchanged.
                    order = dec.decodeNullableSerializableElement(desc, 0, Int.serializer(), order)
                    seen = seen or 1
                }
                1 -> {
                    action = dec.decodeStringElement(desc, 1)
                    seen = seen or 2
                }
                2 -> {
                    text = dec.decodeStringElement(desc, 2)
                    seen = seen or 4
                }
                3 -> {
                    title = dec.decodeStringElement(desc, 3)
                    seen = seen or 8
                }
                4 -> {
                    subtitle = dec.decodeStringElement(desc, 4)
                    seen = seen or 0x10
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        dec.endStructure(desc)
        // Example: input with only order and title gives seen = 1 or 8 = 9, so action, text and
        // subtitle become empty. Without order, bit 0 is clear and the constructor throws.
        return ButtonInfo(seen, order, action, text, title, subtitle)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Entries must follow the descriptor's indices: a nullable Int for 0 and plain Strings for
        // 1 to 4.
        return arrayOf(Int.serializer().nullable, String.serializer(), String.serializer(), String.serializer(), String.serializer())
    }

    override fun serialize(encoder: Encoder, value: ButtonInfo) {
        val desc: SerialDescriptor = descriptor
        val enc: CompositeEncoder = encoder.beginStructure(desc)
        // Always written because element 0 is not optional; a null order is encoded as null.
        enc.encodeNullableSerializableElement(desc, 0, Int.serializer(), value.order)
        // An empty action is left out unless the format encodes defaults. Decoding refills the
        // same empty string, so the round trip still yields an equal object.
        if (enc.shouldEncodeElementDefault(desc, 1) || value.action != "") {
            enc.encodeStringElement(desc, 1, value.action)
        }
        if (enc.shouldEncodeElementDefault(desc, 2) || value.text != "") {
            enc.encodeStringElement(desc, 2, value.text)
        }
        if (enc.shouldEncodeElementDefault(desc, 3) || value.title != "") {
            enc.encodeStringElement(desc, 3, value.title)
        }
        if (enc.shouldEncodeElementDefault(desc, 4) || value.subtitle != "") {
            enc.encodeStringElement(desc, 4, value.subtitle)
        }
        enc.endStructure(desc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
