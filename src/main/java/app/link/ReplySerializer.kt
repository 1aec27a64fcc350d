/*
 * Converts Reply to and from a structure with a nullable base string at index 0 and the required
 * text at index 1. The decode loop stores values as the decoder reports their indices and tracks
 * them in a two-bit mask. Reply's constructor rejects an incomplete mask. The encode path writes
 * the base element through LinkBase.writeSelf and then the text. Changing the element order means
 * changing the bits, the indices in both methods and childSerializers together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.link

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ReplySerializer : GeneratedSerializer<Reply> {
    /**
     * Neither element is optional, so both must appear in any input.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = PluginGeneratedSerialDescriptor("i613s+9ShaFOiELx+DMr2g==",
        this, 2).apply {
        addElement("G4RGw7/+5PFyMOThcxEH1g==", false)
        addElement("rldhshEnkimyjKpfeaa", false)
    }

    override fun deserialize(decoder: Decoder): Reply {
        var seen1: Int
        var local0: String? = null
        var seq = true
        val input = decoder.beginStructure(descriptor)
        var local1: String? = null
        var seen0 = 0
        input.decodeSequentially()
        while(seq) {
            seen1 = input.decodeElementIndex(descriptor)

            // The loop continues until the decoder reports -1.
            if(seen1 != -1) {
                if(seen1 == 0) {
                    local1 = input.decodeNullableSerializableElement(descriptor, 0,
                        String.serializer(), local1)
                    // Presence is recorded even when the base string decodes as null.
                    seen0 = seen0 or 1
                }
                else if(seen1 == 1) {
                    local0 = input.decodeStringElement(descriptor, 1)
                    seen0 = seen0 or 2
                }
                else {
                    // An unrecognised index ends decoding with an exception.
                    throw UnknownFieldException(seen1)
                }
            }
            else {
                seq = false
            }
        }

        input.endStructure(descriptor)
        // Values are passed as base string first, then text, matching the constructor's
        // parameters.
        return Reply(seen0, local1, local0)
    }

    override fun serialize(encoder: Encoder, value: Reply) {
        val e = encoder.beginStructure(descriptor)

        // element 0 belongs to the base class
        LinkBase.writeSelf(value, e, descriptor)

        e.encodeStringElement(descriptor, 1, value.text)
        e.endStructure(descriptor)
    }

    /**
     * Order and nullability mirror the two descriptor elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer().nullable, String.serializer())
    }
}
