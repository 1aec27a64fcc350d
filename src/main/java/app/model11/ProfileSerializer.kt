/*
 * Converts Profile to and from a kotlinx.serialization format by hand, in the generated-serializer
 * shape. The init block builds a nine-element descriptor whose indices 0 to 8 follow the Profile
 * constructor order. deserialize, serialize and childSerializers all address elements by those
 * same indices, so adding, removing or reordering a field means changing each of them and
 * Profile.childSerializers together. Decoding accepts elements in any order and records in a
 * bitmask which ones it has seen.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.model11

import app.data.serial.Metrics
import app.data.serial.MetricsSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ProfileSerializer : GeneratedSerializer<Profile> {
    /**
     * Assigned once in init, and every element call below passes it, so its indices are the
     * contract shared by all three methods.
     */
    override val descriptor: SerialDescriptor
    init {
        // The 9 is the element count, so exactly nine addElement calls must follow, and each false
        // marks an element as not optional, which is why deserialize requires all of them.
        val serialDesc = PluginGeneratedSerialDescriptor("com.dorsanix.sivq.zqwqhv.gehnnhpcfp.hdaimrsben.uabdzsptec.aftuhpq.UqetbimiVdkqpltpXkmafdjgcaJnybtkdngyywLhleoivcv", this, 9)
        serialDesc.addElement("uofzcrmcuuOpuzjzfvbrrtMxdvcugynQfxirzTwpcytwrvmsc", false)
        serialDesc.addElement("nenkqttvbmglNmkupGlbxacxxuvxzTatrrfpmbvJsaamhh", false)
        serialDesc.addElement("thelksZdviogivvAeqsmvy", false)
        serialDesc.addElement("jjnitXswnxemuqYqddfivySlrpunqvsgd", false)
        serialDesc.addElement("nqasqbuHhscumwnVlwvxFjddfqilcaldLvssftfm", false)
        serialDesc.addElement("mvficYrmrrKqescvrbkgeAkeazDjlvuae", false)
        serialDesc.addElement("tunyzuaquvZeykbpdqedoqQbclamcms", false)
        serialDesc.addElement("xzyanwovgjXxtxmOefttakvflIlpdmmbrVwktn", false)
        serialDesc.addElement("hlzasoofJcojybLpcurqpiGxbemrlgprpl", false)
        descriptor = serialDesc
    }

    override fun deserialize(decoder: Decoder): Profile {
        val decoder2 = decoder.beginStructure(descriptor)
        val serializerArr = Profile.childSerializers
        // The result is ignored, so decoding always goes through the index loop below, even for
        // formats that could read sequentially.
        decoder2.decodeSequentially()
        var localValue: List<Pair<String, String>>? = null
        var fieldValue1: String? = null
        var fieldValue2: String? = null
        var fieldValue3: String? = null
        var fieldValue4: String? = null
        var fieldValue5: String? = null
        // A Boolean has no null, so whether this field arrived is known only from bit 64 of
        // bitMask.
        var fieldValue6 = false
        var fieldValue7: String? = null
        var localElement: Metrics? = null
        var loopActive = true
        // Bit n is set when element n is read, so all nine bits together give 511 (1+2+4+...+256).
        var bitMask = 0
        while (loopActive) {
            // Indices may arrive in any order, and a repeated index overwrites the earlier value
            // while setting the same bit again.
            val index = decoder2.decodeElementIndex(descriptor)
            when (index) {
                DECODE_DONE -> loopActive = false
                0 -> {
                    // The earlier value is passed back in, so a repeated list element goes to the
                    // serializer together with what was already read.
                    localValue = decoder2.decodeSerializableElement(descriptor, 0, serializerArr[0]!!, localValue) as List<Pair<String, String>>
                    bitMask = bitMask or 1
                }
                1 -> {
                    fieldValue1 = decoder2.decodeStringElement(descriptor, 1)
                    bitMask = bitMask or 2
                }
                2 -> {
                    fieldValue2 = decoder2.decodeStringElement(descriptor, 2)
                    bitMask = bitMask or 4
                }
                3 -> {
                    fieldValue3 = decoder2.decodeStringElement(descriptor, 3)
                    bitMask = bitMask or 8
                }
                4 -> {
                    fieldValue4 = decoder2.decodeStringElement(descriptor, 4)
                    bitMask = bitMask or 16
                }
                5 -> {
                    fieldValue5 = decoder2.decodeStringElement(descriptor, 5)
                    bitMask = bitMask or 32
                }
                6 -> {
                    fieldValue6 = decoder2.decodeBooleanElement(descriptor, 6)
                    bitMask = bitMask or 64
                }
                7 -> {
                    fieldValue7 = decoder2.decodeStringElement(descriptor, 7)
                    bitMask = bitMask or 128
                }
                8 -> {
                    localElement = decoder2.decodeSerializableElement(descriptor, 8, MetricsSerializer, localElement) as Metrics
                    bitMask = bitMask or 256
                }
                else -> throw UnknownFieldException(index)
            }
        }
        decoder2.endStructure(descriptor)
        // All nine elements are required
        if (bitMask != 511) {
            // For example, input that lacks only the Boolean element leaves bitMask at 447 (511
            // minus 64), and the exception derives the missing name from the descriptor.
            throwMissingFieldException(bitMask, 511, descriptor)
        }
        // The non-null casts rely on the mask check above, which ensures that every variable was
        // assigned.
        return Profile(localValue as List<Pair<String, String>>, fieldValue1 as String, fieldValue2 as String, fieldValue3 as String, fieldValue4 as String, fieldValue5 as String, fieldValue6, fieldValue7 as String, localElement as Metrics)
    }

    /**
     * Returns the serializers in descriptor order, taking index 0 from Profile.childSerializers so
     * that both this method and the coding paths use the same instance.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializerArr = Profile.childSerializers
        val serializers = arrayOfNulls<KSerializer<*>>(9)
        serializers[0] = serializerArr[0]
        serializers[1] = StringSerializer
        serializers[2] = StringSerializer
        serializers[3] = StringSerializer
        serializers[4] = StringSerializer
        serializers[5] = StringSerializer
        serializers[6] = BooleanSerializer
        serializers[7] = StringSerializer
        serializers[8] = MetricsSerializer
        return serializers as Array<KSerializer<*>>
    }

    /**
     * Writes all nine elements in index order with none skipped, which keeps encoded output
     * acceptable to the all-required check in deserialize.
     */
    override fun serialize(encoder: Encoder, value: Profile) {
        val encoder2 = encoder.beginStructure(descriptor)
        val serializerArr = Profile.childSerializers
        // The cast restores the element type that the companion's wildcard array drops.
        encoder2.encodeSerializableElement(descriptor, 0, serializerArr[0] as KSerializer<List<Pair<String, String>>>, value.items)
        encoder2.encodeStringElement(descriptor, 1, value.title)
        encoder2.encodeStringElement(descriptor, 2, value.description)
        encoder2.encodeStringElement(descriptor, 3, value.author)
        encoder2.encodeStringElement(descriptor, 4, value.category)
        encoder2.encodeStringElement(descriptor, 5, value.tag)
        encoder2.encodeBooleanElement(descriptor, 6, value.pinned)
        encoder2.encodeStringElement(descriptor, 7, value.link)
        encoder2.encodeSerializableElement(descriptor, 8, MetricsSerializer, value.meta)
        encoder2.endStructure(descriptor)
    }
}
