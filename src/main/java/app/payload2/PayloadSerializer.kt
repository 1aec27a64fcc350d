/*
 * Encodes and decodes Payload as a structure with one element, at index 0, holding the items list
 * through the list serializer in Payload.serializers. Decoding collects the list and a bitmask of
 * the fields it saw, then passes both to the mask constructor of Payload, which rejects input
 * lacking the field.
 */
package app.payload2

import app.capture.SerializerRoot
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object PayloadSerializer : GeneratedSerializer<Payload> {
    override val descriptor = buildClassSerialDescriptor(
        "com.examplecorp.sivq.riagkj.wzfdyqqyh.aeqmyyet" +
                ".mlmvaocawh.sqrolh.tmurylk.DiaqfhpeSfudjgbyyo" +
                "JksbchpdxiPawtxnSrosiz"
    ) {
        // This element's position, 0, is the index that serialize and deserialize use for items.
        element("6hslEqdwzXYOHVnOD6TRGg==", Payload.serializers[0].descriptor)
    }

    override fun childSerializers() = arrayOf(
        Payload.serializers[0]
    )

    fun e() {

    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(
        encoder: Encoder,
        value: Payload
    ) {
        val structEncoder = encoder.beginStructure(descriptor)

        structEncoder.encodeSerializableElement(
            descriptor,
            0,
            Payload.serializers[0] as KSerializer<List<SerializerRoot>>,
            value.items
        )

        structEncoder.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): Payload {
        val structDecoder = decoder.beginStructure(descriptor)
        val serializers = Payload.serializers

        var index: Int
        var currentFieldsMask = 0
        var currentItems: List<SerializerRoot>? = null
        val stopRequested = 1
        structDecoder.decodeSequentially()

        // The loop has no stop condition of its own and ends only on the done index or when an
        // exception is thrown.
        while (stopRequested != 0) {
            index = structDecoder.decodeElementIndex(descriptor)

            when (index) {
                -1 -> {
                    // -1 is the done value that decodeElementIndex returns once no elements
                    // remain.
                    break
                }
                0 -> {
                    // The earlier value is passed in as the previous one, so a repeated items key
                    // is decoded again with currentItems as its old value.
                    currentItems = structDecoder.decodeSerializableElement(
                        descriptor,
                        0,
                        serializers[0] as KSerializer<List<SerializerRoot>>,
                        currentItems
                    )
                    // Infix calls group left to right, so this is (mask or 1) shl 0, which sets
                    // bit 0. Example: a mask of 0 becomes 1.
                    currentFieldsMask = currentFieldsMask or 1 shl 0
                }
                else -> {
                    // Any index other than 0 or -1 is an unknown field and aborts decoding.
                    throw SerializationException("An unknown field for index $index")
                }
            }
        }

        structDecoder.endStructure(descriptor)
        // With items present the mask is 1 and the Payload is built. With no items the mask stays
        // 0 and the constructor throws the missing-field exception.
        return Payload(
            fieldsPresentMask = currentFieldsMask,
            newItems = currentItems
        )
    }
}
