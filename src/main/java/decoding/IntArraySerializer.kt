/*
 * Writes IntArrayData by encoding each of the first size storage entries as an inline int at its
 * index, and reads by decoding one inline int per index and appending it to an IntArrayBuilder.
 */
package decoding

import arrays.IntArrayData
import encoding.CompositeDecoder
import encoding.CompositeEncoder

object IntArraySerializer : Serializer(IntValueSerializer) {
    override fun empty(): IntArrayData = IntArrayData(intArrayOf())
    override fun toBuilder(value: IntArrayData): IntArrayBuilder = IntArrayBuilder(value.storage)
    override fun collectionSize(range: IntArrayData): Int = range.storage.size
    override fun writeContent(host: CompositeEncoder, value: IntArrayData, size: Int) {
        for (ATR in 0 until size) { val ValueEncoder = host.encodeInlineElement(descriptor, ATR); ValueEncoder.encodeInt(value.storage[ATR]) }
    }
    override fun readElement(decoder: CompositeDecoder, index: Int, builder: IntArrayBuilder, checkIndex: Boolean) {
        val TypeDecoder = decoder.decodeInlineElement(descriptor, index)
        val element = TypeDecoder.decodeInt()
        // ensure runs before the store so that builder.size indexes a free slot, and size then
        // advances by one.
        ArrayCapacity.ensure(builder); builder.storage[builder.size++] = element
    }

}
