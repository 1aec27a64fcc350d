/*
 * Converts EntryData to and from any kotlinx.serialization format through one fixed descriptor of
 * ten optional elements. Each element's position matches the EntryData constructor parameter in
 * the same place. Decoding fills local variables in the order the decoder reports them and builds
 * the object once the structure ends. Encoding writes only non-default values unless the encoder
 * asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.shell

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object EntryDataSerializer : GeneratedSerializer<EntryData> {
    /**
     * Indices 0 to 9 follow the property order in EntryData. The element names are the keys
     * actually read and written, so renaming a property changes nothing on the wire, while editing
     * a name here breaks existing data. Every element is optional, so input may leave any of them
     * out.
     */
    private val DESCRIPTOR =
        PluginGeneratedSerialDescriptor("com.examplecredit.sivq.efnqs.KcfzudsrihjqjBlehazTrnwdlgmkukgaMntdvcocuPejzmrajmm", this, 10).apply {
            addElement("MQ7vY8A3rwxsyfqub4hOTw==", isOptional = true)
            addElement("Y+3Hzf/sWGnkvA1SW+HmAA==", isOptional = true)
            addElement("llLBs6YJKsoj+fn3mIQVTg==", isOptional = true)
            addElement("flHpS9ZVkPK6FVa1WtEipA==", isOptional = true)
            addElement("1HmpXLLglpyNQun5gGNUPQ==", isOptional = true)
            addElement("QfVIOrbreMPHyfu9Er+JXw==", isOptional = true)
            addElement("xexWQ2DkepSjWDibOlZLJQ==", isOptional = true)
            addElement("j3TxEA8Y390z4PdFlSAjFQ==", isOptional = true)
            addElement("K3Rlz5OStZ5bmTImTyRefw==", isOptional = true)
            addElement("WUFRrsTqPb/TQ2NzI8rrZw==", isOptional = true)
        }
    override val descriptor: SerialDescriptor get() = DESCRIPTOR

    override fun deserialize(decoder: Decoder): EntryData {
        val input = decoder.beginStructure(DESCRIPTOR)
        input.decodeSequentially()
        var id: Long? = null
        var updatedAt: Long? = null
        var title: String? = null
        var url: String? = null
        var description: String? = null
        var hash: String? = null
        var ownerId: Double? = null
        var status: String? = null
        // A missing flag decodes to false, the same as the constructor default, so an object with
        // the flag absent still builds.
        var active: Boolean = false
        var token: String? = null
        var running = true
        while (running) {
            // The loop takes element indices until the decoder returns -1 for end of structure. An
            // index outside 0 to 9 throws UnknownFieldException, and keys left out keep their
            // initial null or false.
            when (val i = input.decodeElementIndex(DESCRIPTOR)) {
                // The current value is passed in as the previous value, so a key that appears
                // twice is decoded again and the later value is kept.
                0 -> id = input.decodeNullableSerializableElement(DESCRIPTOR, 0, LongSerializer, id)
                1 -> updatedAt = input.decodeNullableSerializableElement(DESCRIPTOR, 1, LongSerializer, updatedAt)
                2 -> title = input.decodeNullableSerializableElement(DESCRIPTOR, 2, StringSerializer, title)
                3 -> url = input.decodeNullableSerializableElement(DESCRIPTOR, 3, StringSerializer, url)
                4 -> description = input.decodeNullableSerializableElement(DESCRIPTOR, 4, StringSerializer, description)
                5 -> hash = input.decodeNullableSerializableElement(DESCRIPTOR, 5, StringSerializer, hash)
                6 -> ownerId = input.decodeNullableSerializableElement(DESCRIPTOR, 6, DoubleSerializer, ownerId)
                7 -> status = input.decodeNullableSerializableElement(DESCRIPTOR, 7, StringSerializer, status)
                // The flag is read as a plain Boolean, so it cannot be null, unlike the other nine
                // elements.
                8 -> active = input.decodeBooleanElement(DESCRIPTOR, 8)
                9 -> token = input.decodeNullableSerializableElement(DESCRIPTOR, 9, StringSerializer, token)
                -1 -> running = false
                else -> throw UnknownFieldException(i)
            }
        }
        input.endStructure(DESCRIPTOR)
        // Arguments are positional and must keep the constructor order. Two String values in
        // swapped places would still compile.
        return EntryData(id, updatedAt, title, url, description, hash, ownerId, status, active, token)
    }

    /**
     * This list is indexed like the descriptor, so entry 8 is the only serializer that is not
     * nullable, matching the non-null flag.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        LongSerializer.nullable,
        LongSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        DoubleSerializer.nullable,
        StringSerializer.nullable,
        BooleanSerializer,
        StringSerializer.nullable
    )

    /**
     * Each element is written only if it differs from its default or if shouldEncodeElementDefault
     * is true, as with Json's encodeDefaults setting. For example, EntryData(id = 5) under the
     * default Json setup writes only element 0.
     */
    override fun serialize(encoder: Encoder, value: EntryData) {
        val output = encoder.beginStructure(DESCRIPTOR)
        if (output.shouldEncodeElementDefault(DESCRIPTOR, 0) || value.id != null) output.encodeNullableSerializableElement(DESCRIPTOR, 0, LongSerializer, value.id)
        if (output.shouldEncodeElementDefault(DESCRIPTOR, 1) || value.updatedAt != null) output.encodeNullableSerializableElement(DESCRIPTOR, 1, LongSerializer, value.updatedAt)
        if (output.shouldEncodeElementDefault(DESCRIPTOR, 2) || value.title != null) output.encodeNullableSerializableElement(DESCRIPTOR, 2, StringSerializer, value.title)
        if (output.shouldEncodeElementDefault(DESCRIPTOR, 3) || value.url != null) output.encodeNullableSerializableElement(DESCRIPTOR, 3, StringSerializer, value.url)
        if (output.shouldEncodeElementDefault(DESCRIPTOR, 4) || value.description != null) output.encodeNullableSerializableElement(DESCRIPTOR, 4, StringSerializer, value.description)
        if (output.shouldEncodeElementDefault(DESCRIPTOR, 5) || value.hash != null) output.encodeNullableSerializableElement(DESCRIPTOR, 5, StringSerializer, value.hash)
        if (output.shouldEncodeElementDefault(DESCRIPTOR, 6) || value.ownerId != null) output.encodeNullableSerializableElement(DESCRIPTOR, 6, DoubleSerializer, value.ownerId)
        if (output.shouldEncodeElementDefault(DESCRIPTOR, 7) || value.status != null) output.encodeNullableSerializableElement(DESCRIPTOR, 7, StringSerializer, value.status)
        // False is the default for this element, so under the default Json setup the flag is
        // written only when it is true.
        if (output.shouldEncodeElementDefault(DESCRIPTOR, 8) || value.active) output.encodeBooleanElement(DESCRIPTOR, 8, value.active)
        if (output.shouldEncodeElementDefault(DESCRIPTOR, 9) || value.token != null) output.encodeNullableSerializableElement(DESCRIPTOR, 9, StringSerializer, value.token)
        output.endStructure(DESCRIPTOR)
    }
}
