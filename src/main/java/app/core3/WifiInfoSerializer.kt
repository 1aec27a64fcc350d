/*
 * Hand-written serializer for WifiInfo that writes both fields as nullable strings and reads them
 * in any order. Decoding starts from WifiInfo's defaults and replaces only the elements that are
 * present, so a missing key keeps "unknown" while an explicit null stays null.
 */
package app.core3

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

object WifiInfoSerializer : KSerializer<WifiInfo> {
    /**
     * Shared nullable-string serializer whose descriptor both elements use.
     */
    private val text = String.serializer().nullable

    /**
     * Both elements are optional, which matches the decode loop keeping defaults for absent keys.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("app.core3.WifiInfo") {
        element("ssid", text.descriptor, isOptional = true)
        element("bssid", text.descriptor, isOptional = true)
    }

    /**
     * Both elements are written every time, even when they equal the defaults.
     */
    override fun serialize(encoder: Encoder, value: WifiInfo) = encoder.encodeStructure(descriptor) {
        encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.ssid)
        encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.bssid)
    }

    override fun deserialize(decoder: Decoder): WifiInfo = decoder.decodeStructure(descriptor) {
        // Starting from the defaults makes both elements optional: input {"ssid":"a"} yields ssid
        // "a" and bssid "unknown".
        var info = WifiInfo()
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> info = info.copy(ssid = decodeNullableSerializableElement(descriptor, 0, String.serializer()))
                1 -> info = info.copy(bssid = decodeNullableSerializableElement(descriptor, 1, String.serializer()))
                // The loop ends only when the decoder reports no further elements.
                CompositeDecoder.DECODE_DONE -> break
                else -> error("Unexpected index $index")
            }
        }
        info
    }
}
