/*
 * Reads and writes DeviceRegistration as a structure of three required string elements.
 * deserialize collects each string by element index and sets bit 1, 2 or 4 in seenFields; the
 * DeviceRegistration constructor then throws if any bit is missing. serialize writes all three
 * elements in index order with no default skipping, since none of them has a default.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package push.registration

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object DeviceRegistrationSerializer : GeneratedSerializer<DeviceRegistration> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "vxsdhpp.pyvxdoicno.jrrxwawzyy.ulggodst.pijofwvhtv.jftkacwjbm.hbikvg.loofqum.YehrgsazhzvFzlpvcjriVcqtiobkCykquueoixmdSocdokkos", this,
            3
        ).apply {
            // The false flag marks each element as required, which the constructor's mask of 7
            // enforces.
            addElement("xYh0/itW1FMdm/5G22sYhA==", false)
            addElement("mh60b2LO1kQ/g5kCVvPdjA==", false)
            addElement("zEID6wkXHvzhNJj6OqfqTg==", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): DeviceRegistration {
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        composite.decodeSequentially()
        var fcmToken: String? = null
        var deviceCode: String? = null
        var packageId: String? = null
        var reading = true
        // Collects bits 1, 2 and 4; only the value 7 passes the constructor check.
        var seenFields = 0
        while (reading) {
            val index = composite.decodeElementIndex(descriptor)
            // -1 ends the loop; any index other than 0, 1 or 2 throws. Index 1 is packageId and 2
            // is deviceCode, matching the write order in serialize.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // An index the descriptor lacks, such as the library's unknown-name
                            // marker, aborts decoding.
                            throw UnknownFieldException(index)
                        }

                        deviceCode = composite.decodeStringElement(descriptor, 2)
                        seenFields = seenFields or 4
                        continue
                    }

                    packageId = composite.decodeStringElement(descriptor, 1)
                    seenFields = seenFields or 2
                    continue
                }

                fcmToken = composite.decodeStringElement(descriptor, 0)
                seenFields = seenFields or 1
                continue
            }

            // Reached only when decodeElementIndex returns -1 (DECODE_DONE); every other branch
            // either continues or throws.
            reading = false
        }

        composite.endStructure(descriptor)
        // A field seen twice keeps its last value, since each branch overwrites the variable and
        // setting the bit again changes nothing.
        return DeviceRegistration(seenFields, fcmToken, packageId, deviceCode)
    }

    override fun serialize(encoder: Encoder, value: DeviceRegistration) {
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)
        // Each element is written unconditionally because all three are required and the decoder
        // expects them.
        composite.encodeStringElement(descriptor, 0, value.fcmToken)
        composite.encodeStringElement(descriptor, 1, value.packageId)
        composite.encodeStringElement(descriptor, 2, value.deviceCode)
        composite.endStructure(descriptor)
    }
}
