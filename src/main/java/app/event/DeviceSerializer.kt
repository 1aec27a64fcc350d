/*
 * Converts ErrorEvent to and from a four-element structure through kotlinx.serialization. The
 * descriptor built once in init fixes the element order: index 0 is a string, index 1 is a
 * Payload, and indices 2 and 3 are longs marked optional. deserialize accepts elements in whatever
 * order the decoder reports them and records in a bit mask which ones arrived, then hands that
 * mask to the constructor. serialize lets TrackingEvent.write$Self write the leading elements and
 * then writes the two longs itself, each only when the format asks for defaults or the value
 * passes its own check.
 */
package app.event

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import payload.Payload

@OptIn(InternalSerializationApi::class)
object `ErrorEvent$$serializer` : GeneratedSerializer<ErrorEvent> {
    override val descriptor: SerialDescriptor

    init {
        // The count of 4 must match the four addElement calls below and the index cases handled in
        // deserialize.
        val serialDesc = PluginGeneratedSerialDescriptor("I50W249J7oLJBNK5jCNviA==", this, 4)
        serialDesc.addElement("4zFn2v7vqrlCJ+jckT2fRQ==", false)
        serialDesc.addElement("NsqxUiEl4tNvGMeuaAvBMw==", false)
        // Passing true marks this element optional, so input may omit it and deserialize then
        // keeps the 0L starting value.
        serialDesc.addElement("ZY0XGq+JXteCrzwVDxtOgA==", true)
        serialDesc.addElement("ZJqH0rltmK2V/+lTUNn+fg==", true)
        descriptor = serialDesc
    }

    override fun deserialize(decoder: Decoder): ErrorEvent {
        val beginStructure = decoder.beginStructure(descriptor)
        val serializers = ErrorEvent.serializers
        var name: String? = null
        beginStructure.decodeSequentially()
        var payload: Payload? = null
        // each decoded element sets its bit in seenMask
        var seenMask: Int = 0
        var duration: Long = 0L
        var timestamp: Long = 0L
        var index: Int
        while (true) {
            // This returns -1 when no elements remain, which ends the loop; any index outside 0 to
            // 3 throws UnknownFieldException.
            index = beginStructure.decodeElementIndex(descriptor)
            if (index == -1) break
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            throw UnknownFieldException(index)
                        }
                        timestamp = beginStructure.decodeLongElement(descriptor, 3)
                        seenMask = seenMask or 8
                    } else {
                        duration = beginStructure.decodeLongElement(descriptor, 2)
                        seenMask = seenMask or 4
                    }
                } else {
                    // The payload decoded so far is passed as the previous value, so a repeated
                    // element is decoded with that value available.
                    payload = beginStructure.decodeSerializableElement(descriptor, 1, serializers[1], payload) as Payload?
                    seenMask = seenMask or 2
                }
            } else {
                name = beginStructure.decodeStringElement(descriptor, 0)
                seenMask = seenMask or 1
            }
        }
        beginStructure.endStructure(descriptor)
        // If the input holds only name and payload, seenMask is 1 or 2, which is 3, and duration
        // and timestamp stay 0L.
        return ErrorEvent(seenMask, name, payload, duration, timestamp)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = ErrorEvent.serializers
        // The order must follow the descriptor indices, and index 1 reuses the class's serializer
        // array so payload uses the same serializer on both paths.
        return arrayOf<KSerializer<*>>(String.serializer(), serializers[1], Long.serializer(), Long.serializer())
    }

    override fun serialize(encoder: Encoder, value: ErrorEvent) {
        val beginStructure = encoder.beginStructure(descriptor)
        // This writes the elements before index 2; indices 2 and 3 are added below.
        TrackingEvent.`write$Self`(value, beginStructure, descriptor)
        var encodeElementDefault = beginStructure.shouldEncodeElementDefault(descriptor, 2)
        val duration = value.duration
        // For example, a duration of 0L with defaults not requested writes nothing for index 2.
        if (encodeElementDefault || duration != 0L) {
            beginStructure.encodeLongElement(descriptor, 2, duration)
        }
        encodeElementDefault = beginStructure.shouldEncodeElementDefault(descriptor, 3)
        val timestamp = value.timestamp
        // The timestamp is skipped only when defaults are not requested and it equals the clock
        // reading taken at this moment.
        if (encodeElementDefault || timestamp != System.currentTimeMillis()) {
            beginStructure.encodeLongElement(descriptor, 3, timestamp)
        }
        beginStructure.endStructure(descriptor)
    }
}
