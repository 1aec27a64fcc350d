/*
 * Hand-written kotlinx.serialization serializer for ConfigData that maps its six properties to
 * descriptor elements 0 to 5 in constructor order. serialize writes only non-default properties
 * unless the format asks for defaults. deserialize reads elements in whatever order the decoder
 * reports them, starting from the same defaults the data class declares. The descriptor, the
 * indexes in both methods and childSerializers must stay in step, so adding a property means
 * updating each of them together with the constructor call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.config16

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ConfigSerializer : GeneratedSerializer<ConfigData> {

    /**
     * The element names are the strings below, in index order; each is marked optional, so input
     * may omit it and the property keeps its default.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.example.sivq.pyinyl.zrizwrkw.xhebbrscvx.pouoxek.ltxvpqcp.nxdbhpjb.mtswbwvm.DhcsehdqfjyFgfjveivlkzJnkpwwiowuOsjzekpxGkslbgmj",
            this,
            6
        ).apply {
            addElement("Pmty+dZqcLa+9K6qm+z4Cw==", isOptional = true)
            addElement("0ey2iN2uOQzqsQuzz+unPg==", isOptional = true)
            addElement("mMHEpOmyAJ0fuCMSvWxPuw==", isOptional = true)
            addElement("X5TVGF4SpscUXp2QOAIfig==", isOptional = true)
            addElement("A4fx76dPFqeOp0fknFdrsw==", isOptional = true)
            addElement("OlAcXFcA5auNP0hx39IvRQ==", isOptional = true)
        }

    /**
     * A property that is null (or false, for enabled) is skipped unless the format requests
     * defaults; for example ConfigData(title = "A") with defaults off writes element 0 only.
     */
    override fun serialize(encoder: Encoder, value: ConfigData) {
        val output = encoder.beginStructure(descriptor)

        if (output.shouldEncodeElementDefault(descriptor, 0) || value.title != null) {
            output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.title)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.subtitle != null) {
            output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.subtitle)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.rating != null) {
            output.encodeNullableSerializableElement(descriptor, 2, Double.serializer(), value.rating)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.imageUrl != null) {
            output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.imageUrl)
        }
        // enabled defaults to a non-null false, so it is tested for true rather than for null and
        // written as a plain boolean element.
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.enabled) {
            output.encodeBooleanElement(descriptor, 4, value.enabled)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.footer != null) {
            output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.footer)
        }

        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ConfigData {
        val input = decoder.beginStructure(descriptor)

        var title: String? = null
        var subtitle: String? = null
        var rating: Double? = null
        var imageUrl: String? = null
        // These starting values match the ConfigData defaults, so elements missing from the input
        // decode to the same values the constructor would use.
        var enabled = false
        var footer: String? = null

        input.decodeSequentially()
        while (true) {
            // -1 ends the loop at the end of the structure, and an index above 5 raises
            // UnknownFieldException; if an index repeats, the later value overwrites the earlier
            // one.
            when (val index = input.decodeElementIndex(descriptor)) {
                0 -> title = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), title)
                1 -> subtitle = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), subtitle)
                2 -> rating = input.decodeNullableSerializableElement(descriptor, 2, Double.serializer(), rating)
                3 -> imageUrl = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), imageUrl)
                4 -> enabled = input.decodeBooleanElement(descriptor, 4)
                5 -> footer = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), footer)
                -1 -> break
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return ConfigData(title, subtitle, rating, imageUrl, enabled, footer)
    }

    /**
     * Per-element serializers in index order, matching the descriptor; only enabled is
     * non-nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable, // title
        String.serializer().nullable, // subtitle
        Double.serializer().nullable, // rating
        String.serializer().nullable, // imageUrl
        Boolean.serializer(), // enabled
        String.serializer().nullable  // footer
    )
}
