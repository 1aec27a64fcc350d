/*
 * kotlinx.serialization serializer for TaskPayload with two optional elements: index 0 a nullable
 * string name and index 1 a boolean flag. deserialize reads element indexes until the decoder
 * reports the end, leaving absent elements at null and false. serialize writes each element only
 * when the format asks for defaults or the value differs from its default.
 */
package app.serial6

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object PayloadSerializer : GeneratedSerializer<TaskPayload> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.uyfrchut.hficpni.gxlopsd.rglfpr.aglmtfpwh.ynkrxnhv.vmfgeii.rjmzlsh.dyhbvyrowv.lpmxujqx.EwvjlpymQelarrqVdlzyvwzaAzmefyRvqgfrtjm") {
            element("4zFn2v7vqrlCJ+jckT2fRQ==", String.serializer().nullable.descriptor, isOptional = true)
            element("8w9ZjiZAxuFwsDXmiDblmg==", Boolean.serializer().descriptor, isOptional = true)
        }

    /**
     * Order matches descriptor indexes 0 and 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer().nullable, Boolean.serializer())

    override fun deserialize(decoder: Decoder): TaskPayload {
        val data: CompositeDecoder = decoder.beginStructure(descriptor)
        data.decodeSequentially()
        var nam: String? = null
        var fg: Boolean = false
        // Cleared when decodeElementIndex returns -1, the end-of-structure marker.
        var dataIndex = true

        while (dataIndex) {
            val index = data.decodeElementIndex(descriptor)
            // Any index other than -1, 0 or 1 makes decoding fail with SerializationException.
            when (index) {
                -1 -> dataIndex = false
                0 -> {
                    // If the same key appears twice, the last value read wins.
                    nam = data.decodeNullableSerializableElement(descriptor, 0, String.serializer(), nam)
                }
                1 -> {
                    fg = data.decodeBooleanElement(descriptor, 1)
                }
                else -> throw SerializationException("An unknown field for index $index")
            }
        }

        data.endStructure(descriptor)
        return TaskPayload(nam, fg)
    }

    override fun serialize(encoder: Encoder, value: TaskPayload) {
        val data1: CompositeEncoder = encoder.beginStructure(descriptor)
        // Example: with name null and a format that drops defaults this is false and the name key
        // is omitted; with name "a" it is true.
        val data2: Boolean = data1.shouldEncodeElementDefault(descriptor, 0) || value.name != null

        if (data2) {
            data1.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.name)
        }

        // A false flag is written only when the format encodes defaults.
        if (data1.shouldEncodeElementDefault(descriptor, 1) || value.flag) {
            data1.encodeBooleanElement(descriptor, 1, value.flag)
        }

        data1.endStructure(descriptor)
    }

    /**
     * TaskPayload has no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
