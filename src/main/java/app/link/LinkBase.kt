package app.link

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/** Base of the link actions; its text is element 0 of every subclass's serial form. */
sealed class LinkBase(text: String?) {
    val baseText: String? = text

    companion object {
        /** Writes element 0, skipped when null unless the format encodes defaults. */
        @JvmStatic
        fun writeSelf(self: LinkBase, output: CompositeEncoder, descriptor: SerialDescriptor) {
            if (output.shouldEncodeElementDefault(descriptor, 0) || self.baseText != null) {
                output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), self.baseText)
            }
        }
    }
}
