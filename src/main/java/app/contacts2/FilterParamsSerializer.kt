/*
 * Converts FilterParams to and from any kotlinx.serialization format. The descriptor declares six
 * optional elements and childSerializers gives their nullable types. deserialize loops over
 * element indices, filling locals and a presence bitmask that it hands to the FilterParams bitmask
 * constructor. serialize writes a field only when it is non-null or the format asks for defaults.
 * Element indices tie the descriptor, childSerializers, deserialize and serialize together, so
 * reordering one requires reordering all four.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.contacts2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object FilterParamsSerializer : GeneratedSerializer<FilterParams> {
    /**
     * Element index i here is the same index used by the other members: 0 minPrice, 1 maxPrice, 2
     * minArea, 3 maxArea, 4 term, 5 category. Every element is optional, so input may omit any of
     * them.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bkkxihypbx.fxvswe.llqyms.bszacme.WmrnyjveotqvQiwawhirmrDesdlyJtwvqihyYukgra", this@FilterParamsSerializer, 6).also {
        it.addElement("z2nswYWDhcSg0ckwF1xzwQ==", isOptional = true)

        it.addElement("Sj+AaHXTqUG/IH1EyipuWA==", isOptional = true)

        it.addElement("cZwoU/5ewJXm7rRtV+sQJg==", isOptional = true)

        it.addElement("iO1hCSxWQbYLM0lLyKf96Q==", isOptional = true)

        it.addElement("62ugQGt1gxPS2oGMYn3VlA==", isOptional = true)

        it.addElement("X5TVGF4SpscUXp2QOAIfig==", isOptional = true)

    }
    /**
     * These are returned in element-index order, and the nullable wrappers let an explicit null be
     * accepted for each field.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Double.serializer().nullable,
            Double.serializer().nullable,
            Double.serializer().nullable,
            Double.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable
        )
    }
    override fun deserialize(decoder: Decoder): FilterParams {
        val descriptor0 = descriptor
        val compositeDecoder0 = decoder.beginStructure(descriptor0)
        // Its result is not used. The index loop below runs either way and stops only when
        // decodeElementIndex returns -1.
        compositeDecoder0.decodeSequentially()
        var minPrice0 : Double? = null
        var maxPrice0 : Double? = null
        var minArea0 : Double? = null
        var maxArea0 : Double? = null
        var term0 : String? = null
        var category0 : String? = null
        var decoding0 = true
        // Bit i is set when element i is read. For example, input with only maxPrice and term
        // gives 0b010010 = 18, and the constructor keeps those two fields and sets the rest to
        // null.
        var setPresence = 0

        while (decoding0) {
            when (val decoderIndex0 = compositeDecoder0.decodeElementIndex(descriptor0)) {
                -1 -> decoding0 = false
                0 -> {
                    // The current local is passed as the previous value, so an element that
                    // appears more than once is read again into the same local.
                    minPrice0 = compositeDecoder0.decodeNullableSerializableElement(descriptor0, 0, Double.serializer(), minPrice0)
                    setPresence = setPresence or (1 shl 0)
                }
                1 -> {
                    maxPrice0 = compositeDecoder0.decodeNullableSerializableElement(descriptor0, 1, Double.serializer(), maxPrice0)
                    setPresence = setPresence or (1 shl 1)
                }
                2 -> {
                    minArea0 = compositeDecoder0.decodeNullableSerializableElement(descriptor0, 2, Double.serializer(), minArea0)
                    setPresence = setPresence or (1 shl 2)
                }
                3 -> {
                    maxArea0 = compositeDecoder0.decodeNullableSerializableElement(descriptor0, 3, Double.serializer(), maxArea0)
                    setPresence = setPresence or (1 shl 3)
                }
                4 -> {
                    term0 = compositeDecoder0.decodeNullableSerializableElement(descriptor0, 4, String.serializer(), term0)
                    setPresence = setPresence or (1 shl 4)
                }
                5 -> {
                    category0 = compositeDecoder0.decodeNullableSerializableElement(descriptor0, 5, String.serializer(), category0)
                    setPresence = setPresence or (1 shl 5)
                }
                else -> throw UnknownFieldException(decoderIndex0)
            }
        }
        // endStructure is called after the loop and before the instance is built, so the decoder
        // finishes the object first.
        compositeDecoder0.endStructure(descriptor0)
        return FilterParams(setPresence, minPrice0, maxPrice0, minArea0, maxArea0, term0, category0)
    }
    override fun serialize(encoder: Encoder, value: FilterParams) {
        val descriptor0 = descriptor
        val compositeEncoder0 = encoder.beginStructure(descriptor0)
        // shouldEncodeElementDefault is true when the format is configured to encode defaults.
        // Otherwise a null field, which equals its default, is left out. For example, minPrice =
        // null with defaults off writes nothing for element 0, and decoding that output yields
        // null again.
        val shouldBeEncoded0 = compositeEncoder0.shouldEncodeElementDefault(descriptor0, 0)
        if (shouldBeEncoded0 || value.minPrice != null) compositeEncoder0.encodeNullableSerializableElement(descriptor0, 0, Double.serializer(), value.minPrice)
        if (compositeEncoder0.shouldEncodeElementDefault(descriptor0, 1) || value.maxPrice != null) compositeEncoder0.encodeNullableSerializableElement(descriptor0, 1, Double.serializer(), value.maxPrice)
        if (compositeEncoder0.shouldEncodeElementDefault(descriptor0, 2) || value.minArea != null) compositeEncoder0.encodeNullableSerializableElement(descriptor0, 2, Double.serializer(), value.minArea)
        if (compositeEncoder0.shouldEncodeElementDefault(descriptor0, 3) || value.maxArea != null) compositeEncoder0.encodeNullableSerializableElement(descriptor0, 3, Double.serializer(), value.maxArea)
        if (compositeEncoder0.shouldEncodeElementDefault(descriptor0, 4) || value.term != null) compositeEncoder0.encodeNullableSerializableElement(descriptor0, 4, String.serializer(), value.term)
        if (compositeEncoder0.shouldEncodeElementDefault(descriptor0, 5) || value.category != null) compositeEncoder0.encodeNullableSerializableElement(descriptor0, 5, String.serializer(), value.category)
        compositeEncoder0.endStructure(descriptor0)
    }
}
