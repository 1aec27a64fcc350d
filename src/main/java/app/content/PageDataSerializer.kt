/*
 * Writes and reads PageData as a four-element structure in the order id, title, content,
 * updatedAt. The descriptor, serialize, deserialize and childSerializers share these indices, so a
 * new field must take the same position in each of them. Every field is optional and nullable, and
 * any element missing from the input leaves its field null. Both Long fields use the built-in Long
 * serializer and both text fields use the String one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.content

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object PageDataSerializer : GeneratedSerializer<PageData> {
    /**
     * The true flag marks each of the four elements optional, which lets input leave it out.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.acmepay.sivq.znyoc.GenwrqfovrcJugskzfMyziirdFpylpsrpliwmJtvkojf", this, 4).apply {
            addElement("MQ7vY8A3rwxsyfqub4hOTw==", true)
            addElement("Z8fi9ar9KFYrbAVtrlga4w==", true)
            addElement("MjEJq5kDkh1Ux57dgGlREA==", true)
            addElement("btBBnFEcQ/V95hga0pYHiw==", true)
        }

    override fun serialize(encoder: Encoder, value: PageData) {
        val serialDesc: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(serialDesc)
        // Each field is written only when it is non-null or the format asks for defaults;
        // PageData(id = 5) with the rest null writes element 0 alone.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || value.id != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, Long.serializer(), value.id)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || value.title != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), value.title)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || value.content != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, String.serializer(), value.content)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || value.updatedAt != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, Long.serializer(), value.updatedAt)
        }
        // Closes the structure after all four checks, including when none of the fields was
        // written.
        output.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): PageData {
        val serialDesc: SerialDescriptor = descriptor
        val input: CompositeDecoder = decoder.beginStructure(serialDesc)
        // The loop below reads elements by the index the decoder reports, in any order.
        input.decodeSequentially()
        var id: Long? = null
        var title: String? = null
        var content: String? = null
        var updatedAt: Long? = null
        var cont: Boolean = true
        while (cont) {
            when (val index: Int = input.decodeElementIndex(serialDesc)) {
                -1 -> {
                    cont = false
                }
                0 -> {
                    // The current value is passed in as the previous one for each element.
                    id = input.decodeNullableSerializableElement(serialDesc, 0, Long.serializer(), id)
                }
                1 -> {
                    title = input.decodeNullableSerializableElement(serialDesc, 1, String.serializer(), title)
                }
                2 -> {
                    content = input.decodeNullableSerializableElement(serialDesc, 2, String.serializer(), content)
                }
                3 -> {
                    updatedAt = input.decodeNullableSerializableElement(serialDesc, 3, Long.serializer(), updatedAt)
                }
                else -> {
                    // An index above 3 throws UnknownFieldException, so the descriptor and this
                    // when must list the same elements.
                    throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(serialDesc)
        // Elements that never appeared keep their initial null.
        return PageData(id, title, content, updatedAt)
    }

    /**
     * Nullable serializers in index order: Long, String, String, Long.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            Long.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Long.serializer().nullable
        )
    }
}
