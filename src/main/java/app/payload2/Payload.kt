/*
 * Wraps a list of SerializerRoot items as a serializable value with one field, whose encoding is
 * done by PayloadSerializer. The shared serializers array holds the list serializer, which the
 * descriptor, encoding and decoding all read at index 0.
 */
package app.payload2

import app.capture.SerializerRoot
import app.capture.SerializerRootSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = PayloadSerializer::class)
data class Payload(
    val items: List<SerializerRoot>
) {
    // Used by the generated deserializer; the mask records which fields were read.
    @OptIn(InternalSerializationApi::class)
    constructor(fieldsPresentMask: Int, newItems: List<SerializerRoot>?) : this(
        Unit.run {
            // Bit 0 stands for items. If the decoder never saw that field, a missing-field
            // exception is thrown before the unchecked cast runs.
            if (1 != (fieldsPresentMask and 1)) {
                throwMissingFieldException(fieldsPresentMask, 1, PayloadSerializer.descriptor)
            }
            newItems as List<SerializerRoot>
        }
    )

    override fun toString(): String =
        "DiaqfhpeSfudjgbyyoJksbchpdxiPawtxnSrosiz(vroboooErcpfYichksBnhifmzbo=$items)"

    companion object {
        @JvmField
        val serializers: Array<KSerializer<*>> = arrayOf(
            ListSerializer(SerializerRootSerializer)
        )

        fun serializer(): KSerializer<Payload> = PayloadSerializer
    }
}
