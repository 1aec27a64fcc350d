@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package rw

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** An entry of PageResponse.content; its fields come with the screens that read it. */
@Serializable(with = ContentItemSerializer::class)
class ContentItem

object ContentItemSerializer : KSerializer<ContentItem> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("rw.ContentItem")

    // No elements yet: -1 ends the structure, any index throws.
    override fun deserialize(decoder: Decoder): ContentItem {
        val b = decoder.beginStructure(descriptor)
        val j = b.decodeElementIndex(descriptor)
        if (j != -1) throw UnknownFieldException(j)
        b.endStructure(descriptor)
        return ContentItem()
    }

    override fun serialize(encoder: Encoder, value: ContentItem) =
        encoder.beginStructure(descriptor).endStructure(descriptor)
}
