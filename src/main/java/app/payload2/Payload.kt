package app.payload2

import app.capture.SerializerRoot
import app.capture.SerializerRootSerializer
import app.common.ComposeUtils
import decoding.ArrayListSerializer
import serialization.KSerializer
import serialization.Serializable

@Serializable
data class Payload(
    val items: List<SerializerRoot>
) {
    // Used by the generated deserializer; the mask records which fields were read.
    constructor(fieldsPresentMask: Int, newItems: List<SerializerRoot>?) : this(
        run {
            // Bit 0 is set only when items was decoded; without it decoding fails with a
            // missing-field error.
            if (1 != (fieldsPresentMask and 1)) {
                ComposeUtils.throwMissingFieldException(fieldsPresentMask, 1, PayloadSerializer.descriptor)
            }
            newItems as List<SerializerRoot>
        }
    )

    override fun toString(): String =
        "DiaqfhpeSfudjgbyyoJksbchpdxiPawtxnSrosiz(vroboooErcpfYichksBnhifmzbo=$items)"

    companion object {
        /**
         * Indexed by element number; PayloadSerializer reads slot 0 for items.
         */
        @JvmField
        val serializers: Array<KSerializer<*>> = arrayOf(
            ArrayListSerializer(SerializerRootSerializer, 0)
        )
    }
}
