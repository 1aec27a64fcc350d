/*
 * Converts CodeValue to and from kotlinx.serialization formats as a structure of two string
 * elements: index 0 is code and index 1 is value. serialize writes both elements in index order.
 * deserialize reads indices in whatever order the decoder reports them and rejects input that
 * lacks either one. The file suppresses visibility errors so it can use the library's internal
 * descriptor class and its missing-field helper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.auth4

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object CodeValueSerializer : GeneratedSerializer<CodeValue> {
    /**
     * The element count of 2 must match the addElement calls and the indices used below, and the
     * false flag marks each element as not optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.examplelender.sivq.zqwqhv.tiybpnwgma.imwqlo.nxswtkukg.dviemc.QfqynfrszpfOttwidRinwiqmwCbytzxtebtAjrinxvh", CodeValueSerializer, 2).apply {
        addElement("fe/h9PsAQMIOydutGIVcQw==", false)
        addElement("/LR2jW7dJtujN8jjW4N0OQ==", false)
    }

    /**
     * Array position is the element index, so both entries are string serializers in code, value
     * order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): CodeValue {
        val dec = decoder.beginStructure(descriptor)
        dec.decodeSequentially()
        var firstText: String? = null
        var secondText: String? = null
        // Bitmask of decoded elements, with bit 1 for index 0 and bit 2 for index 1.
        var seen = 0
        var notDone = true
        while (notDone) {
            // An index of -1 means the decoder has no more elements, and a repeated index
            // overwrites the earlier string.
            when (val index = dec.decodeElementIndex(descriptor)) {
                -1 -> notDone = false
                0 -> {
                    firstText = dec.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    secondText = dec.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // both elements are required
        if ((seen and 3) != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        // This line is reached only when both bits are set, so both locals have been assigned
        // non-null strings here.
        return CodeValue(firstText!!, secondText!!)
    }

    override fun serialize(encoder: Encoder, value: CodeValue) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeStringElement(descriptor, 0, value.code)
        enc.encodeStringElement(descriptor, 1, value.value)
        enc.endStructure(descriptor)
    }
}
