/*
 * Reads and writes ResultCode as a two-element structure, with index 0 for code and index 1 for
 * value, both required. deserialize records each element it reads in a bitmask and passes it to
 * the ResultCode bitmask constructor, which rejects input that lacks either field. serialize
 * always writes both strings, because neither field has a default.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.contacts2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
object ResultCodeSerializer : GeneratedSerializer<ResultCode> {
    /**
     * isOptional = false marks both elements as required, and throwMissingFieldException uses this
     * descriptor to name whichever element is absent.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bkkxihypbx.fxvswe.llqyms.bszacme.NubftogzvYryyvvZhkjhktquesAlhsimsVgufod", this@ResultCodeSerializer, 2).also {
        it.addElement("fe/h9PsAQMIOydutGIVcQw==", isOptional = false)

        it.addElement("/LR2jW7dJtujN8jjW4N0OQ==", isOptional = false)

    }
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer()
        )
    }
    override fun deserialize(decoder: Decoder): ResultCode {
        val descriptor0 = descriptor
        val compositeDecoder0 = decoder.beginStructure(descriptor0)
        compositeDecoder0.decodeSequentially()
        var code0 : String? = null
        var value0 : String? = null
        var decoding0 = true
        // The mask reaches 3 only when both elements are read. Input with only value gives 2, and
        // the constructor then throws.
        var setPresence = 0

        while (decoding0) {
            when (val decoderIndex0 = compositeDecoder0.decodeElementIndex(descriptor0)) {
                -1 -> decoding0 = false
                0 -> {
                    // decodeStringElement reads a non-null string, unlike the nullable element
                    // reads in FilterParamsSerializer.
                    code0 = compositeDecoder0.decodeStringElement(descriptor0, 0)
                    setPresence = setPresence or (1 shl 0)
                }
                1 -> {
                    value0 = compositeDecoder0.decodeStringElement(descriptor0, 1)
                    setPresence = setPresence or (1 shl 1)
                }
                else -> throw UnknownFieldException(decoderIndex0)
            }
        }
        compositeDecoder0.endStructure(descriptor0)
        return ResultCode(setPresence, code0, value0)
    }
    override fun serialize(encoder: Encoder, value: ResultCode) {
        val descriptor0 = descriptor
        val compositeEncoder0 = encoder.beginStructure(descriptor0)
        // Both elements are written unconditionally and in index order, matching the descriptor.
        compositeEncoder0.encodeStringElement(descriptor0, 0, value.code)
        compositeEncoder0.encodeStringElement(descriptor0, 1, value.value)
        compositeEncoder0.endStructure(descriptor0)
    }
}
