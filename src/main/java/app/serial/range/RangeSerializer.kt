/*
 * Encodes and decodes DoubleRange as a two-element structure whose max and min are both optional
 * nullable Doubles. Decoding loops over the element indices the decoder reports, records each one
 * read as a bit, and passes the mask to DoubleRange's constructor, which nulls out any element not
 * seen. Serializing skips a null element unless the format asks for defaults, so a missing element
 * and a null one decode to the same value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.serial.range

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object RangeSerializer : GeneratedSerializer<DoubleRange> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.uyfrchut.hficpni.gxlopsd.rglfpr.ouiuols.gwkwwnxx.uzktscqu.zaaixesjz.zadbmfyqn.FlkinjXrtdddonrYgpmqblNiffowqyGfcodekx", this, 2).apply {
        // The true flag marks the element as optional, so decoding succeeds when either or both
        // are missing.
        addElement("s1dHEMsDdUP5MuyDu1N8HQ==", true)
        addElement("iuQfFrYHAkDH8PMIsvyxEA==", true)
    }
    /**
     * Index 0 is max and index 1 is min, matching the order used in deserialize and serialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Double.serializer().nullable,
        Double.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): DoubleRange {
        val structDecoder = decoder.beginStructure(descriptor)
        // Its result is ignored; the loop below reads elements by the index the decoder reports.
        structDecoder.decodeSequentially()
        var bits = 0
        var firstField: Double? = null
        var secondField: Double? = null
        var shouldContinue = true
        while (shouldContinue) {
            when (val paramIndex = structDecoder.decodeElementIndex(descriptor)) {
                DECODE_DONE -> shouldContinue = false
                0 -> {
                    // The decoder handles a null value here, and setting bit 1 records only that
                    // the element appeared, whatever its value.
                    firstField = structDecoder.decodeNullableSerializableElement(descriptor, 0, Double.serializer(), firstField)
                    bits = bits or 1
                }
                1 -> {
                    secondField = structDecoder.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        Double.serializer(),
                        secondField
                    )
                    bits = bits or 2
                }
                else -> throw UnknownFieldException(paramIndex)
            }
        }
        structDecoder.endStructure(descriptor)
        // Example: input with only min gives bits = 2, so the constructor keeps min and sets max
        // to null.
        return DoubleRange(bits, firstField, secondField)
    }

    override fun serialize(encoder: Encoder, value: DoubleRange) {
        val structEncoder = encoder.beginStructure(descriptor)
        val primary = value.max
        // The element is written when it is non-null or when the format encodes defaults. With max
        // = null and defaults off, max is omitted, and decoding brings it back as null.
        if (structEncoder.shouldEncodeElementDefault(descriptor, 0) || primary != null) {
            structEncoder.encodeNullableSerializableElement(descriptor, 0, Double.serializer(), primary)
        }
        val secondary = value.min
        // Same rule as for max, applied to min at index 1.
        if (structEncoder.shouldEncodeElementDefault(descriptor, 1) || secondary != null) {
            structEncoder.encodeNullableSerializableElement(descriptor, 1, Double.serializer(), secondary)
        }
        structEncoder.endStructure(descriptor)
    }
}
