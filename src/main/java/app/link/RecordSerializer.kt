/*
 * Converts LabeledUrl to and from a three-element structure, where element 0 is a nullable string
 * handled on the LinkBase side, element 1 is the url and element 2 is the label. deserialize reads
 * the elements in the order the decoder yields them and sets bit 1, 2 or 4 for each. It then
 * passes the mask and the three values to LabeledUrl's constructor. serialize writes element 0
 * through LinkBase.writeSelf, then url and label. Indices, bits and childSerializers must stay in
 * the same order.
 */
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
object RecordSerializer : GeneratedSerializer<LabeledUrl> {
    /**
     * The element order fixes the indices that deserialize, serialize and childSerializers all
     * rely on.
     */
    override val descriptor = PluginGeneratedSerialDescriptor("KIzyqpMMXqBk4pSCPQdNYQ==",
        this, 3).apply {
        addElement("G4RGw7/+5PFyMOThcxEH1g==", false)
        addElement("jVFW3NQR8G1k71jEGIOGCA==", false)
        addElement("rldhshEnkimyjKpfeaa", false)
    }

    override fun deserialize(decoder: Decoder): LabeledUrl {
        var seen1: Int
        var local2: String? = null
        var local1: String? = null
        var seq = true
        val input = decoder.beginStructure(descriptor)
        var local0: String? = null
        var seen0 = 0
        input.decodeSequentially()
        while(seq) {
            seen1 = input.decodeElementIndex(descriptor)

            // The decoder returns -1 once every element it has has been delivered.
            if(seen1 != -1) {
                if(seen1 == 0) {
                    local0 = input.decodeNullableSerializableElement(
                        descriptor, 0, String.serializer(),
                        local0)
                    seen0 = seen0 or 1
                }
                else if(seen1 == 1) {
                    local1 = input.decodeStringElement(descriptor, 1)
                    // The url element sets bit 2.
                    seen0 = seen0 or 2
                }
                else if(seen1 == 2) {
                    local2 = input.decodeStringElement(descriptor, 2)
                    // With all three elements read, the mask is 1 or 2 or 4 = 7; if the label is
                    // missing, it stays at 3.
                    seen0 = seen0 or 4
                }
                else {
                    // Any index above 2 stops decoding with an exception.
                    throw UnknownFieldException(seen1)
                }
            }
            else {
                seq = false
            }
        }

        input.endStructure(descriptor)
        return LabeledUrl(seen0, local0, local1, local2)
    }

    override fun serialize(encoder: Encoder, value: LabeledUrl) {
        val output = encoder.beginStructure(descriptor)

        // element 0 belongs to the base class
        LinkBase.writeSelf(value, output, descriptor)

        // url and label follow the base element in index order.
        output.encodeStringElement(descriptor, 1, value.url)
        output.encodeStringElement(descriptor, 2, value.label)
        output.endStructure(descriptor)
    }

    /**
     * One serializer per index: nullable for the base string, non-null for url and label.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer().nullable, String.serializer(),
            String.serializer())
    }
}
