/*
 * Converts ClickEvent to and from a four-element kotlinx.serialization structure whose descriptor
 * fixes the order: a string, a Payload, and two optional longs. deserialize loops over the indices
 * the decoder reports and sets one mask bit per element seen. It then builds ClickEvent from that
 * mask plus the values, where absent longs stay 0L. serialize delegates the leading elements to
 * TrackingEvent.write$Self and writes duration and timestamp only when the format requests
 * defaults or the value differs from what it is compared against.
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
object `ClickEvent$$serializer` : GeneratedSerializer<ClickEvent> {
    override val descriptor: SerialDescriptor

    init {
        // The element count of 4 must equal the number of addElement calls and the highest handled
        // index plus one.
        val serialDesc = PluginGeneratedSerialDescriptor("r+hycOtvDdPjyTAAEREZ2A==", this, 4)
        serialDesc.addElement("4zFn2v7vqrlCJ+jckT2fRQ==", false)
        serialDesc.addElement("NsqxUiEl4tNvGMeuaAvBMw==", false)
        // Elements 2 and 3 are optional; elements 0 and 1 are declared required.
        serialDesc.addElement("ZY0XGq+JXteCrzwVDxtOgA==", true)
        serialDesc.addElement("ZJqH0rltmK2V/+lTUNn+fg==", true)
        descriptor = serialDesc
    }

    override fun deserialize(decoder: Decoder): ClickEvent {
        val beginStructure = decoder.beginStructure(descriptor)
        val serializers = ClickEvent.serializers
        var name: String? = null
        beginStructure.decodeSequentially()
        var payload: Payload? = null
        // each decoded element sets its bit in seenMask
        var seenMask: Int = 0
        var duration: Long = 0L
        var timestamp: Long = 0L
        var index: Int
        while (true) {
            // The loop ends on -1, and an index beyond 3 raises UnknownFieldException instead of
            // being skipped.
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
                    // The same serializers[1] entry is returned by childSerializers at position 1,
                    // which keeps encoding and decoding of payload aligned.
                    payload = beginStructure.decodeSerializableElement(descriptor, 1, serializers[1], payload) as Payload?
                    seenMask = seenMask or 2
                }
            } else {
                name = beginStructure.decodeStringElement(descriptor, 0)
                seenMask = seenMask or 1
            }
        }
        beginStructure.endStructure(descriptor)
        // For example, decoding all four elements gives seenMask 1+2+4+8, which is 15.
        return ClickEvent(seenMask, name, payload, duration, timestamp)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = ClickEvent.serializers
        // These entries are listed in descriptor index order: String, the class's payload
        // serializer, then Long twice.
        return arrayOf<KSerializer<*>>(String.serializer(), serializers[1], Long.serializer(), Long.serializer())
    }

    override fun serialize(encoder: Encoder, value: ClickEvent) {
        val beginStructure = encoder.beginStructure(descriptor)
        // TrackingEvent.write$Self writes the elements before index 2, so only indices 2 and 3
        // remain for this method.
        TrackingEvent.`write$Self`(value, beginStructure, descriptor)
        var encodeElementDefault = beginStructure.shouldEncodeElementDefault(descriptor, 2)
        val duration = value.duration
        // Index 2 is written whenever duration is nonzero; at 0L it appears only if the format
        // asks for defaults.
        if (encodeElementDefault || duration != 0L) {
            beginStructure.encodeLongElement(descriptor, 2, duration)
        }
        encodeElementDefault = beginStructure.shouldEncodeElementDefault(descriptor, 3)
        val timestamp = value.timestamp
        // The timestamp is compared with System.currentTimeMillis() read at encoding time, and the
        // element is omitted only when the two are equal and defaults are off.
        if (encodeElementDefault || timestamp != System.currentTimeMillis()) {
            beginStructure.encodeLongElement(descriptor, 3, timestamp)
        }
        beginStructure.endStructure(descriptor)
    }
}
