/*
 * Serializes CrashReport with kotlinx.serialization by mapping its eight properties to element
 * indices 0 to 7. serialize writes the elements in index order. deserialize reads indices in
 * whatever order the decoder returns them and records each one in a bit mask, then checks that all
 * were present. Index 3 borrows the list serializer from CrashReport's companion array, so that
 * array and this object must agree on positions. The suppressions give access to the library's
 * internal descriptor class and missing-field helper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.report

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ReportSerializer : GeneratedSerializer<CrashReport> {

    /**
     * Formats write and look up elements under the names registered here, and the Nth addElement
     * call defines index N-1. All eight pass false for optional, which matches the 0xff mask
     * checked in deserialize.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "uioffhe.zjwcrhjx.tiotqglxn.bxybkjpwa.enwpeq.qqrhymgs.hansoiierd.MwkewqDkwbffttglqwAudjsefldjDaogngrKxjuddqmfpenk",
            this,
            8
        ).also {
            it.addElement(
                "VPGD0qGTOdaZN/GzHRvKZg==",
                false
            )
            it.addElement(
                "hAyQYwZUn2XsZ8fS3pqrJg==",
                false
            )
            it.addElement(
                "OIeee9YzFIFXtjlWWfiC3g==",
                false
            )
            it.addElement(
                "3m8zbxzZhZWfpJ1mDUasFQ==",
                false
            )
            it.addElement(
                "zEID6wkXHvzhNJj6OqfqTg==",
                false
            )
            it.addElement(
                "YWWrJdi2GfQADfxfxyU3FQ==",
                false
            )
            it.addElement(
                "4kziyErtzimzT0j5l5TEKg==",
                false
            )
            it.addElement(
                "ixNIxxB4ngdJtqAPLjwUfg==",
                false
            )
        }

    /**
     * The array must line up with the descriptor indices; index 2 is wrapped in nullable so a null
     * end time is accepted.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers: Array<KSerializer<*>?> = CrashReport.childSerializers
        return arrayOf(
            String.serializer(),
            Long.serializer(),
            Long.serializer().nullable,
            serializers[3]!!,
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer()
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): CrashReport {
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers: Array<KSerializer<*>?> = CrashReport.childSerializers
        composite.decodeSequentially()
        var appName: String? = null
        var endTime: Long? = null
        var details: List<Pair<Long, String>>? = null
        var deviceCode: String? = null
        var deviceModel: String? = null
        var osVersion: String? = null
        var buildNumber: String? = null
        // startTime starts at 0 only because a Long local cannot be null; the mask check
        // guarantees index 1 was actually decoded before this value is used.
        var startTime: Long = 0
        // Bit i is set when element i is read. For example, reading indices 0 and 3 gives 1 or 8 =
        // 9, and a complete object reaches 0xff (255).
        var seen = 0
        var decoding = true
        while (decoding) {
            // -1 marks the end of the structure. Any index outside 0..7 falls to the else branch
            // and throws.
            when (val index: Int = composite.decodeElementIndex(descriptor)) {
                -1 -> decoding = false
                0 -> {
                    seen = seen or 1
                    appName = composite.decodeStringElement(descriptor, 0)
                }

                1 -> {
                    seen = seen or 2
                    startTime = composite.decodeLongElement(descriptor, 1)
                }

                2 -> {
                    seen = seen or 4
                    // An explicit null still sets bit 4, so a present null counts as supplied.
                    endTime = composite.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        Long.serializer(),
                        previousValue = endTime
                    )
                }

                3 -> {
                    seen = seen or 8
                    // The cast is unchecked and holds only while companion index 3 remains the
                    // ListSerializer of (Long, String) pairs.
                    details =
                        composite.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 3,
                            deserializer = childSerializers[3] as KSerializer<List<Pair<Long, String>>>,
                            previousValue = details
                        )
                }

                4 -> {
                    seen = seen or 16
                    deviceCode = composite.decodeStringElement(descriptor = descriptor, index = 4)
                }

                5 -> {
                    seen = seen or 32
                    deviceModel = composite.decodeStringElement(descriptor = descriptor, index = 5)
                }

                6 -> {
                    seen = seen or 64
                    osVersion = composite.decodeStringElement(descriptor = descriptor, index = 6)
                }

                7 -> {
                    seen = seen or 128
                    buildNumber = composite.decodeStringElement(descriptor = descriptor, index = 7)
                }

                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // All eight elements are required
        if (0xff != (seen and 0xff)) {
            // The error is built from the clear bits. For example, seen = 0xfb (251) means element
            // 2 was absent, so even the nullable end time must appear in the input.
            throwMissingFieldException(seen, 0xff, descriptor)
        }
        // These !! assertions cannot fail, because the mask check above proved that every element
        // was decoded.
        return CrashReport(
            appName = appName!!,
            startTime = startTime,
            endTime = endTime,
            details = details!!,
            deviceCode = deviceCode!!,
            deviceModel = deviceModel!!,
            osVersion = osVersion!!,
            buildNumber = buildNumber!!
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: CrashReport) {
        // All eight elements are written in index order 0 to 7, so deserialize can read the output
        // back without its mask check failing.
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.appName)
        composite.encodeLongElement(descriptor, 1, value.startTime)
        // endTime goes through the nullable encoder, so null is a legal value at index 2.
        composite.encodeNullableSerializableElement(descriptor, 2, Long.serializer(), value.endTime)
        composite.encodeSerializableElement(
            descriptor,
            3,
            CrashReport.childSerializers[3] as KSerializer<List<Pair<Long, String>>>,
            value.details
        )
        composite.encodeStringElement(descriptor, 4, value.deviceCode)
        composite.encodeStringElement(descriptor, 5, value.deviceModel)
        composite.encodeStringElement(descriptor, 6, value.osVersion)
        composite.encodeStringElement(descriptor, 7, value.buildNumber)
        composite.endStructure(descriptor)
    }
}
