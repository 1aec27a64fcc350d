/*
 * Reads and writes a StorageInfo as a structure of six elements, one boolean followed by five
 * longs, through kotlinx.serialization's encoder and decoder. The descriptor fixes each element's
 * index, and serialize, deserialize and childSerializers all rely on that same order. On decoding,
 * each element read sets one bit in a mask, and the mask is handed to the StorageInfo constructor
 * together with the values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.config15

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ConfigSerializer : GeneratedSerializer<StorageInfo> {

  /**
   * Six non-optional elements are declared here. The count 6 passed in must match the number of
   * addElement calls, and each element's position is the index used by the methods below.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("cvpgvbun.uekejf.wzuhvwnp.vceotazx.cwcdurrcjo.fntailg.wznjlq.wvzabfkthk.YnfsjcGsziqegztLhhzdjmedznYpdexdemcZsqubxwnne", this, 6).apply {
		    addElement("FOuTmZllwdTnd6JOLoXA8w==", false)
		    addElement("mRJsdB5JStIyxlurLflLoQ==", false)
		    addElement("JvX33QPjxZNxkA5UTT8kbQ==", false)
		    addElement("UsF9BMUgKW8sX6xny13UFg==", false)
		    addElement("q1XHaGMKFRhZtavYesKCWQ==", false)
		    addElement("c+lx5K/0iUWBF8IClxiyGQ==", false)
		}
  
  override fun deserialize(decoder: Decoder): StorageInfo {
    val c: CompositeDecoder = decoder.beginStructure(descriptor)
    c.decodeSequentially()
    // These defaults remain for any element the input never supplies; the mask records which
    // values were actually read.
    var enabled: Boolean = false
		var first: Long = 0L
		var second: Long = 0L
		var third: Long = 0L
		var fourth: Long = 0L
		var fifth: Long = 0L
    var done = true
    var inputIndex = 0
    // Loops until the decoder returns -1. Elements may arrive in any order, a repeated index
    // overwrites the earlier value, and an index outside 0..5 throws UnknownFieldException.
    while (done) {
      val i = c.decodeElementIndex(descriptor)
      when (i) {
        -1 -> done = false
        0 -> {
			    enabled = c.decodeBooleanElement(descriptor, 0)
			    // Bit n marks element n, so reading all six gives 0x3F. For example, input holding
			    // only elements 0 and 2 yields 0x1 or 0x4 = 0x5.
			    inputIndex = inputIndex or 0x1
			}
        1 -> {
			    first = c.decodeLongElement(descriptor, 1)
			    inputIndex = inputIndex or 0x2
			}
        2 -> {
			    second = c.decodeLongElement(descriptor, 2)
			    inputIndex = inputIndex or 0x4
			}
        3 -> {
			    third = c.decodeLongElement(descriptor, 3)
			    inputIndex = inputIndex or 0x8
			}
        4 -> {
			    fourth = c.decodeLongElement(descriptor, 4)
			    inputIndex = inputIndex or 0x10
			}
        5 -> {
			    fifth = c.decodeLongElement(descriptor, 5)
			    inputIndex = inputIndex or 0x20
			}
        else -> throw UnknownFieldException(i)
      }
    }
    c.endStructure(descriptor)
    return StorageInfo(inputIndex, enabled, first, second, third, fourth, fifth)
  }

  /**
   * Order matches the descriptor: index 0 is the boolean, and indices 1 to 5 are the longs.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(BooleanSerializer, LongSerializer, LongSerializer, LongSerializer, LongSerializer, LongSerializer)

  override fun serialize(encoder: Encoder, value: StorageInfo) {
    val c: CompositeEncoder = encoder.beginStructure(descriptor)
		// Every element is written on each call, in index order, so the encoded form always holds
		// all six.
		c.encodeBooleanElement(descriptor, 0, value.enabled)
		c.encodeLongElement(descriptor, 1, value.first)
		c.encodeLongElement(descriptor, 2, value.second)
		c.encodeLongElement(descriptor, 3, value.third)
		c.encodeLongElement(descriptor, 4, value.fourth)
		c.encodeLongElement(descriptor, 5, value.fifth)
    c.endStructure(descriptor)
  }
}
