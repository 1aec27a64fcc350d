/*
 * Encodes and decodes ProductLimit as a structure of eight nullable, optional elements.
 * deserialize reads elements by index until the decoder reports -1, records each index it sees as
 * a bit in bitMask0, and passes that mask with the values to ProductLimit's mask constructor,
 * which nulls any field not seen. serialize writes an element only when it is non-null or the
 * encoder asks for defaults. The descriptor, childSerializers, the when branches and the serialize
 * calls all share one index-to-field order, so adding or reordering a field means changing all
 * four together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.config4

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ProductLimitSerializer : GeneratedSerializer<ProductLimit> {

    /**
     * There are eight elements, each flagged true, and their order fixes the element indices used
     * in deserialize, childSerializers and serialize.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("vxsdhpp.pyvxdoicno.jrrxwawzyy.ulggodst.UaasuipehfUixszktsjkbjKbduazmgwvZxixvwlwuCytukwepgxyqk", this, 8).apply {
            addElement("oe7A2kqvxkEaGls0OIzpdw==", true)
            addElement("0ey2iN2uOQzqsQuzz+unPg==", true)
            addElement("7JM+LtOP8h6MO7yNVNLllg==", true)
            addElement("s1dHEMsDdUP5MuyDu1N8HQ==", true)
            addElement("iuQfFrYHAkDH8PMIsvyxEA==", true)
            addElement("8K2soefAyJrjP3SQT62pv7S9h2kHxO8nsiv/6ILp1D0=", true)
            addElement("QP0cjiyCyZTFp57fCGBSePmpDAvv7BRrcNO3sstGuRQ=", true)
            addElement("Yokqr5WTg+YrbURwpSzOIw==", true)
        }

    /**
     * Reads whatever subset of the eight elements the input holds, in the order the decoder yields
     * them.
     */
    override fun deserialize(decoder: Decoder): ProductLimit {
        // Bit n is set when element n is read. For example, reading productId and max gives 1 or 8
        // = 9, and a full decode gives 255.
        var bitMask0 = 0

        val desc = descriptor
        val input = decoder.beginStructure(desc)
        // Elements are read through the decodeElementIndex loop below, whatever this call returns.
        input.decodeSequentially()
        // The locals start as null, the same as the data class defaults, so an element missing
        // from the input still yields null.
        var productId: Long? = null
        var name: String? = null
        var category: String? = null
        var max: Double? = null
        var min: Double? = null
        var average: Double? = null
        var peak: Double? = null
        var floor: Double? = null
        var shouldDecode = true

        // Decoding loops until -1, and any index outside 0..7 throws UnknownFieldException.
        while (shouldDecode) {
            when (val elementIndex = input.decodeElementIndex(desc)) {
                -1 -> shouldDecode = false
                0 -> {
                    // The nullable variant accepts an explicit null in the input and still sets
                    // bit 1, so a present-but-null productId and an absent one both end as null.
                    productId = input.decodeNullableSerializableElement(
                        desc,
                        0,
                        Long.serializer(),
                        productId
                    ) as Long?
                    bitMask0 = (bitMask0 or 1)
                }

                // Index 1 is name with bit 2. Each later branch doubles the bit, and the
                // constructor tests that same bit before keeping the value.
                1 -> {
                    name = input.decodeNullableSerializableElement(
                        desc,
                        1,
                        String.serializer(),
                        name
                    ) as String?
                    bitMask0 = (bitMask0 or 2)
                }

                2 -> {
                    category = input.decodeNullableSerializableElement(
                        desc,
                        2,
                        String.serializer(),
                        category
                    ) as String?
                    bitMask0 = (bitMask0 or 4)
                }

                // max at index 3 uses bit 8 and is the first of the five Double fields, all of
                // which use Double.serializer().
                3 -> {
                    max = input.decodeNullableSerializableElement(
                        desc,
                        3,
                        Double.serializer(),
                        max
                    ) as Double?
                    bitMask0 = (bitMask0 or 8)
                }

                4 -> {
                    min = input.decodeNullableSerializableElement(
                        desc,
                        4,
                        Double.serializer(),
                        min
                    ) as Double?
                    bitMask0 = (bitMask0 or 16)
                }

                5 -> {
                    average = input.decodeNullableSerializableElement(
                        desc,
                        5,
                        Double.serializer(),
                        average
                    ) as Double?
                    bitMask0 = (bitMask0 or 32)
                }

                6 -> {
                    peak = input.decodeNullableSerializableElement(
                        desc,
                        6,
                        Double.serializer(),
                        peak
                    ) as Double?
                    bitMask0 = (bitMask0 or 64)
                }

                // floor is the last element, so 128 is the highest bit the mask can hold.
                7 -> {
                    floor = input.decodeNullableSerializableElement(
                        desc,
                        7,
                        Double.serializer(),
                        floor
                    ) as Double?
                    bitMask0 = (bitMask0 or 128)
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }
        // endStructure runs only after the loop has ended at -1. An UnknownFieldException thrown
        // inside the loop leaves the structure open.
        input.endStructure(desc)
        // Passing the mask first selects the decoding constructor rather than the primary one.
        return ProductLimit(
            bitMask0,
            productId,
            name,
            category,
            max,
            min,
            average,
            peak,
            floor
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // There is one serializer per element in index order, each made nullable, matching
        // the nullable fields.
        return arrayOf(
            Long.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Double.serializer().nullable,
            Double.serializer().nullable,
            Double.serializer().nullable,
            Double.serializer().nullable,
            Double.serializer().nullable
        )
    }

    /**
     * Writes each element with the same index and serializer that deserialize reads it with. A
     * written value therefore decodes back to an equal ProductLimit, with omitted nulls returning
     * as null.
     */
    override fun serialize(encoder: Encoder, value: ProductLimit) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        // A field is written when shouldEncodeElementDefault returns true or its value is not null,
        // so null fields are left out while it is false.
        val shouldEncode = output.shouldEncodeElementDefault(desc, 0)
        // For example, with shouldEncode false, productId = 42 is written and a null productId is
        // skipped. With shouldEncode true, a null is written as well.
        if (shouldEncode || value.productId != null) {
            output.encodeNullableSerializableElement(
                desc, 0, Long.serializer(), value.productId
            )
        }
        // shouldEncodeElementDefault is asked again for each field with its own index.
        if (output.shouldEncodeElementDefault(desc, 1) || value.name != null) {
            output.encodeNullableSerializableElement(
                desc, 1, String.serializer(), value.name
            )
        }
        // category at index 2 follows the same rule: it is written when defaults are requested or
        // when it is non-null.
        if (output.shouldEncodeElementDefault(desc, 2) || value.category != null) {
            output.encodeNullableSerializableElement(
                desc, 2, String.serializer(), value.category
            )
        }
        if (output.shouldEncodeElementDefault(desc, 3) || value.max != null) {
            output.encodeNullableSerializableElement(
                desc, 3, Double.serializer(), value.max
            )
        }
        if (output.shouldEncodeElementDefault(desc, 4) || value.min != null) {
            output.encodeNullableSerializableElement(
                desc, 4, Double.serializer(), value.min
            )
        }
        if (output.shouldEncodeElementDefault(desc, 5) || value.average != null) {
            output.encodeNullableSerializableElement(
                desc, 5, Double.serializer(), value.average
            )
        }
        if (output.shouldEncodeElementDefault(desc, 6) || value.peak != null) {
            output.encodeNullableSerializableElement(
                desc, 6, Double.serializer(), value.peak
            )
        }
        // floor at index 7 is written last, matching its place in the descriptor.
        if (output.shouldEncodeElementDefault(desc, 7) || value.floor != null) {
            output.encodeNullableSerializableElement(
                desc, 7, Double.serializer(), value.floor
            )
        }
        // endStructure closes what beginStructure opened, so all element writes must come before
        // it.
        output.endStructure(desc)
    }
}
