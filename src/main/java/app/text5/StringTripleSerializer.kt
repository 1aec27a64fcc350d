/*
 * Converts StringTriple to and from a structure of three strings. Encoding writes all three in
 * index order. Decoding accepts them in whatever order the decoder reports, keeps them in nullable
 * locals, and records each one read in a bit mask. The mask and the values go to the StringTriple
 * secondary constructor, which rejects the result unless all three bits are set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.text5

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object StringTripleSerializer : GeneratedSerializer<StringTriple> {

  /**
   * Element indices 0, 1 and 2 map to first, second and third, and none of them is marked
   * optional.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("gahrqrxr.bvgkewnu.splnrhrb.qsxrbhj.ocezkdj.cachzrwt.dpbajcvvj.cqmlzbnoe.VpqqrpNykuavcupFteabsksadslSystiorvDiciugdlrq", this, 3).apply {
		    addElement("qiiyjdovRffatbrliPkohbznYcvjveEfsuufczj", false)
		    addElement("bojrvOpxyakcmnOchzoInzeifrux", false)
		    addElement("vhbmosicgzioGuqgoqqrcroWwugkhsbnxIirmci", false)
		}
  
  override fun deserialize(decoder: Decoder): StringTriple {
    val c: CompositeDecoder = decoder.beginStructure(descriptor)
    c.decodeSequentially()
    // Null marks a field not yet read, but completeness is judged from the mask, not from these
    // nulls.
    var first: String? = null
    var second: String? = null
    var third: String? = null
    var done = true
    var inputIndex = 0
    while (done) {
      // Stops at -1. A repeated index replaces the earlier string and sets the same bit again, and
      // any other index throws UnknownFieldException.
      val i = c.decodeElementIndex(descriptor)
      when (i) {
        -1 -> done = false
        0 -> {
			    first = c.decodeStringElement(descriptor, 0)
			    inputIndex = inputIndex or 0x1
			}
        1 -> {
			    second = c.decodeStringElement(descriptor, 1)
			    // The bits 0x1, 0x2 and 0x4 follow the element index, so a complete read gives
			    // 0x7.
			    inputIndex = inputIndex or 0x2
			}
        2 -> {
			    third = c.decodeStringElement(descriptor, 2)
			    inputIndex = inputIndex or 0x4
			}
        else -> throw UnknownFieldException(i)
      }
    }
    c.endStructure(descriptor)
    return StringTriple(inputIndex, first, second, third)
  }

  /**
   * One StringSerializer per element, in descriptor order.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer, StringSerializer)

  override fun serialize(encoder: Encoder, value: StringTriple) {
    val c: CompositeEncoder = encoder.beginStructure(descriptor)
		c.encodeStringElement(descriptor, 0, value.first)
		c.encodeStringElement(descriptor, 1, value.second)
		c.encodeStringElement(descriptor, 2, value.third)
    c.endStructure(descriptor)
  }
}
