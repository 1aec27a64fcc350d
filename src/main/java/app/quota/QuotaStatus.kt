/*
 * Encodes QuotaStatus with a hand-written serializer of two booleans: effective at index 0 and
 * calculating at index 1. The companion hands this serializer to callers. The descriptor marks
 * both elements optional, so input that lacks either one still decodes.
 */
package app.quota

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** The backend's quota state: whether the quota is in force and whether it is still being computed. */
@Serializable(with = QuotaStatusSerializer::class)
data class QuotaStatus(val effective: Boolean, val calculating: Boolean) {
    companion object {
        fun serializer(): KSerializer<QuotaStatus> = QuotaStatusSerializer
    }
}

object QuotaStatusSerializer : KSerializer<QuotaStatus> {
    /**
     * These element names and their order set the field names the format sees and the indexes used
     * in serialize and deserialize.
     */
    override val descriptor = buildClassSerialDescriptor("app.quota.QuotaStatus") {
        element<Boolean>("effective", isOptional = true)
        element<Boolean>("calculating", isOptional = true)
    }

    /**
     * Both fields are always written, even when false.
     */
    override fun serialize(encoder: Encoder, value: QuotaStatus) = encoder.encodeStructure(descriptor) {
        encodeBooleanElement(descriptor, 0, value.effective)
        encodeBooleanElement(descriptor, 1, value.calculating)
    }

    // Missing fields read as false.
    override fun deserialize(decoder: Decoder): QuotaStatus = decoder.decodeStructure(descriptor) {
        var effective = false
        var calculating = false
        // Elements may arrive in any order, and the loop ends at DECODE_DONE. For example, input
        // holding only calculating = true decodes as QuotaStatus(false, true).
        while (true) {
            // Any index other than 0, 1 or DECODE_DONE fails with IllegalStateException through
            // error.
            when (val index = decodeElementIndex(descriptor)) {
                0 -> effective = decodeBooleanElement(descriptor, 0)
                1 -> calculating = decodeBooleanElement(descriptor, 1)
                CompositeDecoder.DECODE_DONE -> break
                else -> error("Unexpected index $index")
            }
        }
        QuotaStatus(effective, calculating)
    }
}
