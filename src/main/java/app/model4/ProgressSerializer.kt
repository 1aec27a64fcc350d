/*
 * Reads and writes Progress as a five-element structure whose order matches the constructor: max,
 * min, current, quantity, steps. The descriptor, childSerializers and the index cases in serialize
 * and deserialize all depend on this shared order, so a change to one must be made to all. A null
 * field is written only when the format asks for defaults, and a missing field decodes as null.
 */
package app.model4

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object ProgressSerializer : GeneratedSerializer<Progress> {
    /**
     * A single list serializer instance is shared by the descriptor, childSerializers and both
     * encoding directions.
     */
    private val stepsSerializer = ListSerializer(Double.serializer())

    /**
     * Formats see the serial name and element names below, not the property names, so renaming any
     * of them stops data written under the old names from mapping to its field.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.dorsanix.sivq.hargbq.tokazm.pirynvidcu.ddlptbzgcs.pjflpabuey.kkxzvedxyv.jvysyozpwo.ZpdmhaorkPulisorKzovozqskpvyrMqpnncuhffuIxxfsyvgwfv") {
        // isOptional lets decoding succeed when this element is absent; the same applies to all
        // five elements.
        element("s1dHEMsDdUP5MuyDu1N8HQ==", Double.serializer().nullable.descriptor, isOptional = true)
        element("iuQfFrYHAkDH8PMIsvyxEA==", Double.serializer().nullable.descriptor, isOptional = true)
        element("KQC4nhuaDln4Ofs7d5M9lA==", Double.serializer().nullable.descriptor, isOptional = true)
        element("LXdkS68ZuR/jF8QUM7FQHQ==", Double.serializer().nullable.descriptor, isOptional = true)
        element("hwc5CbkYE7bL5EVsiSDkOQ==", stepsSerializer.nullable.descriptor, isOptional = true)
    }

    /**
     * Progress has no type parameters, so there are no parameter serializers to supply.
     */
    override fun typeParametersSerializers() = emptyArray<KSerializer<*>>()

    /**
     * Positions 0 to 4 must line up with the descriptor's element indices.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Double.serializer().nullable,
        Double.serializer().nullable,
        Double.serializer().nullable,
        Double.serializer().nullable,
        stepsSerializer.nullable
    )

    override fun serialize(encoder: Encoder, value: Progress) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // With a format that skips defaults, a null max omits element 0, while a max of 2.5 is
        // written; the next four checks follow the same rule.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.max != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, Double.serializer(), value.max)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.min != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, Double.serializer(), value.min)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.current != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, Double.serializer(), value.current)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.quantity != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, Double.serializer(), value.quantity)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.steps != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, stepsSerializer, value.steps)
        }
        // Closes the structure opened above; the format may use this call to write closing syntax.
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Progress {
        val compositeDecoder = decoder.beginStructure(descriptor)
        compositeDecoder.decodeSequentially()
        var max: Double? = null
        var min: Double? = null
        var current: Double? = null
        var quantity: Double? = null
        var steps: List<Double>? = null
        // The loop asks the decoder for each next index, so elements may arrive in any order, and
        // any that are missing keep their null start values.
        var next = true
        while (next) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> next = false
                // If an index occurs twice, the later decode overwrites the earlier value in the
                // local variable.
                0 -> max = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, Double.serializer(), max)
                1 -> min = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, Double.serializer(), min)
                2 -> current = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, Double.serializer(), current)
                3 -> quantity = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, Double.serializer(), quantity)
                4 -> steps = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, stepsSerializer, steps)
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        // endStructure is called only after DECODE_DONE, once every present element has been read.
        compositeDecoder.endStructure(descriptor)
        // Fields never seen stay null, which matches the constructor defaults.
        return Progress(max, min, current, quantity, steps)
    }
}
