/*
 * Converts TypeThreeEvent to and from a four-element kotlinx.serialization structure: a string at
 * index 0, a Payload at 1, and optional longs at 2 and 3. Decoding reads elements in any order,
 * sets bit 1, 2, 4 or 8 for indices 0 to 3, and passes the resulting mask with the values to the
 * constructor. Encoding first calls TrackingEvent.write$Self for the leading elements and then
 * writes each long unless defaults are off and the value matches its comparison value. The
 * descriptor is created once in init and shared by both directions.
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
object `TypeThreeEvent$$serializer` : GeneratedSerializer<TypeThreeEvent> {
    override val descriptor: SerialDescriptor

    init {
        // This 4 matches the addElement calls, and deserialize handles exactly indices 0 through
        // 3.
        val serialDesc = PluginGeneratedSerialDescriptor("Ad5ohE+7eyVoVtF2oZo2cA==", this, 4)
        serialDesc.addElement("4zFn2v7vqrlCJ+jckT2fRQ==", false)
        serialDesc.addElement("NsqxUiEl4tNvGMeuaAvBMw==", false)
        // A true flag makes the element optional, so its local variable keeps 0L when the element
        // is missing.
        serialDesc.addElement("ZY0XGq+JXteCrzwVDxtOgA==", true)
        serialDesc.addElement("ZJqH0rltmK2V/+lTUNn+fg==", true)
        descriptor = serialDesc
    }

    override fun deserialize(decoder: Decoder): TypeThreeEvent {
        val beginStructure = decoder.beginStructure(descriptor)
        val serializers = TypeThreeEvent.serializers
        var name: String? = null
        beginStructure.decodeSequentially()
        var payload: Payload? = null
        // each decoded element sets its bit in seenMask
        var seenMask: Int = 0
        var duration: Long = 0L
        var timestamp: Long = 0L
        var index: Int
        while (true) {
            // An index of -1 ends decoding; an index above 3 throws UnknownFieldException.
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
                    // The current payload goes in as the previous value, and the result is cast
                    // back to the nullable Payload type.
                    payload = beginStructure.decodeSerializableElement(descriptor, 1, serializers[1], payload) as Payload?
                    seenMask = seenMask or 2
                }
            } else {
                name = beginStructure.decodeStringElement(descriptor, 0)
                seenMask = seenMask or 1
            }
        }
        beginStructure.endStructure(descriptor)
        // If only timestamp is decoded, seenMask is 8, name and payload stay null, and duration
        // stays 0L.
        return TypeThreeEvent(seenMask, name, payload, duration, timestamp)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = TypeThreeEvent.serializers
        // Position 1 comes from TypeThreeEvent.serializers so that it matches the payload
        // serializer used in deserialize.
        return arrayOf<KSerializer<*>>(String.serializer(), serializers[1], Long.serializer(), Long.serializer())
    }

    override fun serialize(encoder: Encoder, value: TypeThreeEvent) {
        val beginStructure = encoder.beginStructure(descriptor)
        // TrackingEvent.write$Self covers the elements before index 2 on the same structure
        // encoder, so it must run before endStructure.
        TrackingEvent.`write$Self`(value, beginStructure, descriptor)
        var encodeElementDefault = beginStructure.shouldEncodeElementDefault(descriptor, 2)
        val duration = value.duration
        // A duration of 5 is always written, while 0L is written only when defaults are requested.
        if (encodeElementDefault || duration != 0L) {
            beginStructure.encodeLongElement(descriptor, 2, duration)
        }
        encodeElementDefault = beginStructure.shouldEncodeElementDefault(descriptor, 3)
        val timestamp = value.timestamp
        // The timestamp is compared against the current clock reading and is written whenever the
        // two differ.
        if (encodeElementDefault || timestamp != System.currentTimeMillis()) {
            beginStructure.encodeLongElement(descriptor, 3, timestamp)
        }
        beginStructure.endStructure(descriptor)
    }
}
