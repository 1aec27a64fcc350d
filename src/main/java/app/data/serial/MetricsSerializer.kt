/*
 * Reads and writes Metrics as a six-element structure, with left, top, right, bottom, term and
 * unit at indices 0 through 5. The descriptor fixes the serial names and their order, and
 * childSerializers lists the element serializers in that same order. Deserialize and serialize
 * address elements by those indices, so all four have to change together. Decoding accepts
 * elements in any order, records each index it sees in a bitmask, and rejects the input unless all
 * six arrived.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.data.serial

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object MetricsSerializer : GeneratedSerializer<Metrics> {
    /**
     * Each element is added with isOptional false, which marks every field as required in the
     * descriptor.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.ehkvkryzoz.heeict.fvkojwgmrx.pkbimtnxhw.wygkldmuy.hmtmtgh.vudlxyr.CiztyuixaurHfnrzcrrIdymsorqudUiokdnpyydlgqWhanzlf", this, 6).apply {
        addElement("qkuhbvnhcuSdqqjibbiozVshqnkqafcozExkgsanesbRwdkvnzprqyx", false)
        addElement("mxbjmajhbBhbextppgdXdlgbCfeddzy", false)
        addElement("djqmatvulLeuxrkbbndtvFpjjyfsckDgwchuOrzjzt", false)
        addElement("nmyonnnnmanSopnlhCdebfc", false)
        addElement("term", false)
        addElement("sdjqqcxihSnlhnfcuywuGcbfmwfgupQzrfkt", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Position in this array is the element index: four Double serializers for indices 0 to 3,
        // then two String serializers for 4 and 5.
        return arrayOf<KSerializer<*>>(Double.serializer(), Double.serializer(), Double.serializer(), Double.serializer(), String.serializer(), String.serializer())
    }

    override fun deserialize(decoder: Decoder): Metrics {
        var flag: Boolean = true
        var index: Int = 0
        // These 0.0 defaults are only placeholders, because the bitmask check below rejects input
        // in which a Double element was never read.
        var left: Double = 0.0
        var top: Double = 0.0
        var right: Double = 0.0
        var bottom: Double = 0.0
        var term: String? = null
        var unit: String? = null

        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        // The result is ignored; elements are always read by index.
        composite.decodeSequentially()
        while (flag) {
            // A value of -1 is CompositeDecoder.DECODE_DONE and ends the loop; a repeated index
            // overwrites the earlier value and sets the same bit again.
            val elementIndex: Int = composite.decodeElementIndex(descriptor)
            when (elementIndex) {
                -1 -> {
                    flag = false
                }

                0 -> {
                    left = composite.decodeDoubleElement(descriptor, 0)
                    // Element i sets bit 1 shl i, so decoding indices 0, 2 and 4 leaves index at 1
                    // + 4 + 16 = 21.
                    index = index or 1
                }

                1 -> {
                    top = composite.decodeDoubleElement(descriptor, 1)
                    index = index or 2
                }

                2 -> {
                    right = composite.decodeDoubleElement(descriptor, 2)
                    index = index or 4
                }

                3 -> {
                    bottom = composite.decodeDoubleElement(descriptor, 3)
                    index = index or 8
                }

                4 -> {
                    term = composite.decodeStringElement(descriptor, 4)
                    index = index or 16
                }

                5 -> {
                    unit = composite.decodeStringElement(descriptor, 5)
                    index = index or 32
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }

        composite.endStructure(descriptor)
        // Every element is required.
        if ((index and 63) != 63) {
            // For input that lacks only unit, index is 31, so 31 and 63 is not 63 and the
            // exception reports the absent element by comparing the seen mask with the required
            // mask of 63.
            throwMissingFieldException(index, 63, descriptor)
        }
        // Bits 16 and 32 being set means term and unit were assigned from decodeStringElement, so
        // the non-null assertions do not throw here.
        return Metrics(left, top, right, bottom, term!!, unit!!)
    }

    override fun serialize(encoder: Encoder, `value`: Metrics) {
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)
        // Every element is written in index order with none left out, which matches the required
        // flags that the decoder enforces.
        composite.encodeDoubleElement(descriptor, 0, value.left)
        composite.encodeDoubleElement(descriptor, 1, value.top)
        composite.encodeDoubleElement(descriptor, 2, value.right)
        composite.encodeDoubleElement(descriptor, 3, value.bottom)
        composite.encodeStringElement(descriptor, 4, value.term)
        composite.encodeStringElement(descriptor, 5, value.unit)
        composite.endStructure(descriptor)
    }
}
