/*
 * Converts RecordPayload to and from any kotlinx.serialization format by hand, in the shape of a
 * generated serializer. The descriptor lists three optional elements whose indices 0 to 2 match
 * childSerializers, the decode loop and the encode calls, so all four must change together.
 * Decoding reads elements by index until the decoder signals the end, starting from the class
 * defaults. Encoding leaves out fields still at their default unless the format asks for defaults.
 */
package app.record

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

@OptIn(InternalSerializationApi::class)
object RecordSerializer : GeneratedSerializer<RecordPayload> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.dorsanix.sivq.xxgr.jryvfmazvz.jkszvjim.dqaqcmxeo.elhnjq.HnpqouoVzttwkkevunxvMkpvfwgphugkrBecovpwnvPtcmbfbv") {
            val children = childSerializers()
            element("dsxe7tJ280W2iYecZZVXEQ==", children[0].descriptor, isOptional = true)
            element("R0OQVNVYM3mzm74g3ptgTQ==", children[1].descriptor, isOptional = true)
            element("sVBOgMSdaDrwL2KgqaClWA==", children[2].descriptor, isOptional = true)
        }

    /**
     * Index order here is label, note, active; the nullable wrappers let the first two carry null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer()
    )

    override fun deserialize(decoder: Decoder): RecordPayload {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        composite.decodeSequentially()
        var label: String? = null
        var note: String? = null
        // These start values equal RecordPayload's defaults, so a field absent from the input
        // keeps its default.
        var active = false
        var shouldContinue = true
        while (shouldContinue) {
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> shouldContinue = false
                0 -> {
                    label = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), label)
                }
                1 -> {
                    note = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), note)
                }
                2 -> {
                    active = composite.decodeBooleanElement(descriptor, 2)
                }
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        // Must come after the loop so the decoder can finish the structure it opened.
        composite.endStructure(descriptor)
        // Example: input holding only index 2 as true yields RecordPayload(null, null, true).
        return RecordPayload(label, note, active)
    }

    override fun serialize(encoder: Encoder, value: RecordPayload) {
        val composite = encoder.beginStructure(descriptor)
        // A field is written if it differs from its default or the format encodes defaults, so
        // skipped fields decode back unchanged.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.label != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.label)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.note != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.note)
        }
        // Example: RecordPayload(null, "x", false) writes only note unless the format encodes
        // defaults.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.active) {
            composite.encodeBooleanElement(descriptor, 2, value.active)
        }
        composite.endStructure(descriptor)
    }
}
