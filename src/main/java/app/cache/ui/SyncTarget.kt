package app.cache.ui

import kind.FallbackKind
import kind.MessageKind
import kind.SimpleKind
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** A push message: its id, title, text, how the text is shown, and the link it opens. */
data class SyncTarget(
    val messageId: Int,
    val title: String,
    val content: Content,
    val kind: MessageKind,
    val link: Link
) {
    /** What tapping the message does: open its link. */
    val type: app.link.LinkBase
        get() = app.link.LabeledUrl(link.url, content.label)

    data class Content(val text: String, val label: String)

    data class Link(val url: String)

    companion object {
        fun serializer(): KSerializer<SyncTarget> = Serializer
    }

    // The kind is written as "fallback" or "simple"; any other value reads back as simple.
    private object Serializer : KSerializer<SyncTarget> {
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("SyncTarget") {
            element<Int>("messageId")
            element<String>("title")
            element<String>("text")
            element<String>("label")
            element<String>("kind")
            element<String>("url")
        }

        override fun serialize(encoder: Encoder, value: SyncTarget) = encoder.encodeStructure(descriptor) {
            encodeIntElement(descriptor, 0, value.messageId)
            encodeStringElement(descriptor, 1, value.title)
            encodeStringElement(descriptor, 2, value.content.text)
            encodeStringElement(descriptor, 3, value.content.label)
            encodeStringElement(descriptor, 4, if (value.kind is FallbackKind) "fallback" else "simple")
            encodeStringElement(descriptor, 5, value.link.url)
        }

        override fun deserialize(decoder: Decoder): SyncTarget = decoder.decodeStructure(descriptor) {
            var messageId = 0
            var title = ""
            var text = ""
            var label = ""
            var kind = ""
            var url = ""
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> messageId = decodeIntElement(descriptor, 0)
                    1 -> title = decodeStringElement(descriptor, 1)
                    2 -> text = decodeStringElement(descriptor, 2)
                    3 -> label = decodeStringElement(descriptor, 3)
                    4 -> kind = decodeStringElement(descriptor, 4)
                    5 -> url = decodeStringElement(descriptor, 5)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> error("Unexpected index $index")
                }
            }
            SyncTarget(messageId, title, Content(text, label), if (kind == "fallback") FallbackKind else SimpleKind, Link(url))
        }
    }
}
