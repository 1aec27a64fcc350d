/*
 * Converts Entry to and from a three-element structure through kotlinx.serialization's internal
 * generated-serializer API, which is why the file suppresses visibility checks and opts into
 * InternalSerializationApi. The descriptor, childSerializers, deserialize and serialize all share
 * one element order: index 0 is key, 1 is displayName and 2 is subtitle. deserialize accepts the
 * elements in whatever order the format reports them, while serialize writes all three in index
 * order, nulls included.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.entry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/** Serializer for Entry; every field is optional and nullable, under Entry's serial names. */
object EntrySerializer : GeneratedSerializer<Entry> {
    /**
     * The list order fixes the element indices, so moving a name here without moving its matching
     * branch below pairs a serial name with the wrong field.
     */
    private val names = listOf("dRrnYEwz18rNMKNmqpkwoA==", "WxqiL99I7BV1aXwbKOhWSQ==", "sGvkANxhE2rMtTrIs0zD7A==")

    /**
     * Each element is added as optional, so a format may leave any of them out, and the missing
     * field then keeps its null in deserialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.example.sivq.zqwqhv.jjecbe.ukjbvittk.jweetcuxor.dfnnvrco.wxpuqu.jaijxuzoo.RwvfrsZetovfwwfEuyomqyhwlirdAchpxkhlZudcipns", this, 3
    ).apply { names.forEach { addElement(it, true) } }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(IntSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable)

    override fun deserialize(decoder: Decoder): Entry {
        val c = decoder.beginStructure(descriptor)
        var key: Int? = null
        var displayName: String? = null
        var subtitle: String? = null
        while (true) {
            // -1 is the decoder's end-of-structure index, and any index above 2 raises
            // UnknownFieldException.
            when (val i = c.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> key = c.decodeNullableSerializableElement(descriptor, 0, IntSerializer.nullable)
                1 -> displayName = c.decodeNullableSerializableElement(descriptor, 1, StringSerializer.nullable)
                2 -> subtitle = c.decodeNullableSerializableElement(descriptor, 2, StringSerializer.nullable)
                else -> throw UnknownFieldException(i)
            }
        }
        c.endStructure(descriptor)
        return Entry(key, displayName, subtitle)
    }

    override fun serialize(encoder: Encoder, value: Entry) {
        val c = encoder.beginStructure(descriptor)
        c.encodeNullableSerializableElement(descriptor, 0, IntSerializer, value.key)
        c.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.displayName)
        c.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.subtitle)
        c.endStructure(descriptor)
    }
}
