package app.bootstrap2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer for Snapshot. Its seven required elements are, in index order: two doubles, four
 * strings and a list.
 */
object ResultSerializer : GeneratedSerializer<Snapshot> {

    /**
     * Element positions here must match the indices used in deserialize, childSerializers and
     * serialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.dorsanix.sivq.riagkj.PoqkfmqzhynbWayjiunoivnrdBfgyjmzRqdqlstKweycjfgf", this, 7).apply {
        addElement("SgM91DcEIY876BNOJFVqOQ==", false)
        addElement("nvfyzIfAvcCZSPw/qioFCw==", false)
        addElement("0SaojQK6TOj3Ww/cQWcylA==", false)
        addElement("ySrgUxNOFpdw3K0R633X3w==", false)
        addElement("5JBpmpYa3Ye1a1j5wwnR4w==", false)
        addElement("IhhAGZWqtEG89uAnbFrvaw==", false)
        addElement("2/fR4x3G6XDAXgD1SOFaqA==", false)
    }

    override fun deserialize(decoder: Decoder): Snapshot {
        val descriptor2 = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor2)
        val kSerializerArr = Snapshot.kSerializerArr
        // The result is ignored, so decoding always goes through the decodeElementIndex loop,
        // which accepts elements in any order.
        compositeDecoder.decodeSequentially()
        // i2 is a bitmask of the elements seen, with bit n set for element n. When all seven are
        // read it is 127, and it is passed to Snapshot as the first argument.
        var i = 0
        var i2 = 0
        var value: Double

        var str: String? = null
        var str2: String? = null
        var str3: String? = null
        var str4: String? = null
        var list: List<*>? = null
        var double1 = 0.0
        var double2 = 0.0
        var z = true
        while (z) {
            // value keeps double1 from before this element. Every branch except 0 writes it back,
            // so double1 only changes when element 0 is read.
            value = double1
            val iElementIndex = compositeDecoder.decodeElementIndex(descriptor2)
            when (iElementIndex) {
                -1 -> z = false
                0 -> {
                    double1 = compositeDecoder.decodeDoubleElement(descriptor2, 0)
                    i2 = i2 or 1
                }
                1 -> {
                    double2 = compositeDecoder.decodeDoubleElement(descriptor2, 1)
                    double1 = value
                    i2 = i2 or 2
                }

                2 -> {
                    str = compositeDecoder.decodeStringElement(descriptor2, 2)
                    double1 = value
                    i2 = i2 or 4
                }

                3 -> {
                    str2 = compositeDecoder.decodeStringElement(descriptor2, 3)
                    double1 = value
                    i2 = i2 or 8
                }

                4 -> {
                    str3 = compositeDecoder.decodeStringElement(descriptor2, 4)
                    double1 = value
                    i2 = i2 or 16
                }

                5 -> {
                    str4 = compositeDecoder.decodeStringElement(descriptor2, 5)
                    double1 = value
                    i2 = i2 or 32
                }

                6 -> {
                    // The previous list is passed in as the old value, so a repeated element 6 is
                    // decoded against it.
                    list = compositeDecoder.decodeSerializableElement(descriptor2, 6, kSerializerArr[6], list) as List<*>?
                    double1 = value
                    i2 = i2 or 64
                }

                else -> throw UnknownFieldException(iElementIndex)
            }
        }
        // value is reused from here on to hold element 1 (rate) for the constructor.
        value = double2
        i = i2
        compositeDecoder.endStructure(descriptor2)
        return Snapshot(i, double1, value, str, str2, str3, str4, list)
    }

    /**
     * This order must match the descriptor: double, double, four strings, then the list
     * serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val kSerializerArr = Snapshot.kSerializerArr
        return  arrayOf(
            DoubleSerializer, DoubleSerializer,
            StringSerializer, StringSerializer, StringSerializer, StringSerializer,
            kSerializerArr[6]
        )
    }

    /**
     * All seven elements are always written, in index order, with no defaults skipped.
     */
    override fun serialize(encoder: Encoder, value: Snapshot) {
        val descriptor2 = descriptor
        val output = encoder.beginStructure(descriptor2)
        output.encodeDoubleElement(descriptor2, 0, value.amount)
        output.encodeDoubleElement(descriptor2, 1, value.rate)
        output.encodeStringElement(descriptor2, 2, value.label)
        output.encodeStringElement(descriptor2, 3, value.symbol)
        output.encodeStringElement(descriptor2, 4, value.region)
        output.encodeStringElement(descriptor2, 5, value.note)
        output.encodeSerializableElement(descriptor2, 6, Snapshot.kSerializerArr[6], value.entries)
        output.endStructure(descriptor2)
    }

}
