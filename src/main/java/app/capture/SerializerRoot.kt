/*
 * Serializes SerializerRoot as the bare JSON element it wraps, with no object structure around it.
 * Both directions cast to the JSON-specific encoder and decoder, so this serializer works only
 * with a JSON format.
 */
package app.capture

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** One item of a Payload, kept as the JSON it was given. */
@Serializable(with = SerializerRootSerializer::class)
class SerializerRoot(val json: JsonElement)

object SerializerRootSerializer : KSerializer<SerializerRoot> {
    /**
     * Reusing JsonElement's descriptor lets the item be any JSON shape.
     */
    override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor

    override fun serialize(encoder: Encoder, value: SerializerRoot) =
        (encoder as JsonEncoder).encodeJsonElement(value.json)

    /**
     * A decoder for another format fails this cast with ClassCastException.
     */
    override fun deserialize(decoder: Decoder): SerializerRoot =
        SerializerRoot((decoder as JsonDecoder).decodeJsonElement())
}
