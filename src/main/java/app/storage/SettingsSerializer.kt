/*
 * Hand-written kotlinx.serialization serializer that maps PlayerConfig's 18 constructor properties
 * to element indices 0 through 17 in declaration order. The descriptor names each element,
 * serialize writes every element in index order, deserialize accepts them in whatever order the
 * decoder reports and then insists all 18 arrived, and childSerializers supplies the per-index
 * element serializers. All parts share those indices, so adding, removing or reordering a property
 * means changing the descriptor, both methods and the serializer array together. The file-level
 * suppression and opt-in let it use the library's internal descriptor and missing-field helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.storage

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Also passed as the descriptor's generatedSerializer, so the descriptor and this object refer to
 * each other.
 */
object SettingsSerializer : GeneratedSerializer<PlayerConfig> {
  /**
   * The order of the addElement calls fixes each element's index: the first call is index 0
   * (active) and the last is index 17 (comment); the false argument marks every element as not
   * optional.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      serialName =
          "com.dorsanix.sivq.yxbe.fzlsxw.xdfomxdxcg.bdbdaaj.fynaqjuvgq.qjtfvut.ofusnl.GrxusdragQvmapzvEuajdekpjhiulZtibqzzwyIfnbjlpea",
      generatedSerializer = SettingsSerializer,
      elementsCount = 18
  ).also {
    it.addElement("uAV/omvfZ4GGLeEDxvx9rQ==", false)
    it.addElement("tLlz+CxbhUKrg6wQufSrtQ==", false)
    it.addElement("IHtOYNip2XhlZsKfyTUSBw==", false)
    it.addElement("mek+16V1rL4xG1fbhPg2Hw==", false)
    it.addElement("+2/95etuWid7ajFghsNDtA==", false)
    it.addElement("uzzKGZ2zYwiwtCCDoWGv4w==", false)
    it.addElement("nWihqmkLQ5TAQJRNwL68rQ==", false)
    it.addElement("xybDgWNqE4ptLMKwEt213w==", false)
    it.addElement("BIMTAUWYBtJBLJbNyDc2Cw==", false)
    it.addElement("ydyYGrN78xisTEYPaXAILg==", false)
    it.addElement("BCSg1TKobUr2C35zaZu6iw==", false)
    it.addElement("Xz9cKgT7ulxu4diuJXJ2Cg==", false)
    it.addElement("/A57L+FR/9L9Rpcx+eu3eGZJPNMbr1kO/AxYJOW3WqE=", false)
    it.addElement("VIEuYF8uBtWlEZoUr2yML/89md0AjF4Gz8pyIpJRAUM=", false)
    it.addElement("P0PPRmRo2hPx9DlWD8G8MQ7I4o04Cglo976caICOR60=", false)
    it.addElement("AKftzD8VLFYxZCZo2Db23aiTOSlZNKJkCFRaCqNm/+s=", false)
    it.addElement("ORBxqAFUT4xMJQRLkqDPznseDSyi7GTtA0cMXP+zYs8=", false)
    it.addElement("OBpMk+Wba4TB0RSaAMpGdQ==", false)
  }


  /**
   * Fills one local per property while tracking the indices seen in a bitmask, and builds
   * PlayerConfig only when every bit is set.
   */
  override fun deserialize(decoder: Decoder): PlayerConfig {
    val compositeDecoder = decoder.beginStructure(descriptor)
    compositeDecoder.decodeSequentially()
    // Primitive locals start at zero or false and strings at null; these placeholders reach the
    // constructor only if the completeness check passes, which needs every element to have been
    // decoded.
    var duration: Long = 0L
    var position: Long = 0L
    var plugged: String? = null
    var status: String? = null
    var subtitle: String? = null
    var comment: String? = null
    var reading: Boolean = true
    // Bit n is set when element n is read; for example, index 4 (plugged) sets 16, which is 1 shl
    // 4.
    var seen: Int = 0
    var active: Boolean = false
    var level: Int = 0
    var count: Int = 0
    var delay: Int = 0
    var shuffle: Boolean = false
    var mode: Int = 0
    var rate: Int = 0
    var limit: Int = 0
    var repeat: Boolean = false
    var offset: Int = 0
    var index: Int = 0
    var speed: Int = 0

    // Runs until the decoder returns -1, the library's end-of-structure marker; a repeated element
    // overwrites the earlier value while its bit stays set.
    while (reading) {
      val elementIndex: Int
        elementIndex = compositeDecoder.decodeElementIndex(descriptor)
      // Each branch marks its bit and decodes with the call matching that index's child
      // serializer; an index outside 0 to 17 raises UnknownFieldException.
      when(elementIndex){
        -1 -> {
          reading = false
        }

        0 -> {
          seen = seen or 1
          active = compositeDecoder.decodeBooleanElement(descriptor, 0)
        }

        1 -> {
          seen = seen or 2
          level = compositeDecoder.decodeIntElement(descriptor, 1)
        }

        2 -> {
          seen = seen or 4
          count = compositeDecoder.decodeIntElement(descriptor, 2)
        }

        3 -> {
          seen = seen or 8
          delay = compositeDecoder.decodeIntElement(descriptor, 3)
        }

        4 -> {
          seen = seen or 16
          plugged = compositeDecoder.decodeStringElement(descriptor, 4)
        }

        5 -> {
          seen = seen or 32
          shuffle = compositeDecoder.decodeBooleanElement(descriptor, 5)
        }

        6 -> {
          seen = seen or 64
          mode = compositeDecoder.decodeIntElement(descriptor, 6)
        }

        7 -> {
          seen = seen or 128
          status = compositeDecoder.decodeStringElement(descriptor, 7)
        }

        8 -> {
          seen = seen or 256
          subtitle = compositeDecoder.decodeStringElement(descriptor, 8)
        }

        9 -> {
          seen = seen or 512
          rate = compositeDecoder.decodeIntElement(descriptor, 9)
        }

        10 -> {
          seen = seen or 1024
          limit = compositeDecoder.decodeIntElement(descriptor, 10)
        }

        11 -> {
          seen = seen or 2048
          repeat = compositeDecoder.decodeBooleanElement(descriptor, 11)
        }

        12 -> {
          seen = seen or 4096
          offset = compositeDecoder.decodeIntElement(descriptor, 12)
        }

        13 -> {
          seen = seen or 8192
          index = compositeDecoder.decodeIntElement(descriptor, 13)
        }

        14 -> {
          seen = seen or 16384
          duration = compositeDecoder.decodeLongElement(descriptor, 14)
        }

        15 -> {
          seen = seen or 32768
          speed = compositeDecoder.decodeIntElement(descriptor, 15)
        }

        16 -> {
          seen = seen or 65536
          position = compositeDecoder.decodeLongElement(descriptor, 16)
        }

        17 -> {
          seen = seen or 131072
          comment = compositeDecoder.decodeStringElement(descriptor, 17)
        }

        else -> throw UnknownFieldException(elementIndex)
      }
    }

    // The structure is closed before validation, so a missing-field error is raised only after the
    // decoder has finished the whole object.
    compositeDecoder.endStructure(descriptor)
    // All 18 elements are required.
    if (262143 != (seen and 0x3ffff)) {
      throwMissingFieldException(seen, 262143, descriptor)
    }
    // The non-null assertions on the four strings cannot fail here, because passing the mask check
    // means elements 4, 7, 8 and 17 were each assigned.
    return PlayerConfig(
        active, level, count, delay, plugged!!, shuffle, mode, status!!, subtitle!!, rate, limit,
        repeat, offset, index, duration, speed, position, comment!!)
  }

  /**
   * Writes every element unconditionally in index order with the encode call for its type, so the
   * output always contains all 18 fields that deserialize requires.
   */
  override fun serialize(encoder: Encoder, value: PlayerConfig) {
    val compositeEncoder = encoder.beginStructure(descriptor)
    compositeEncoder.encodeBooleanElement(descriptor, 0, value.active)
    compositeEncoder.encodeIntElement(descriptor, 1, value.level)
    compositeEncoder.encodeIntElement(descriptor, 2, value.count)
    compositeEncoder.encodeIntElement(descriptor, 3, value.delay)
    compositeEncoder.encodeStringElement(descriptor, 4, value.plugged)
    compositeEncoder.encodeBooleanElement(descriptor, 5, value.shuffle)
    compositeEncoder.encodeIntElement(descriptor, 6, value.mode)
    compositeEncoder.encodeStringElement(descriptor, 7, value.status)
    compositeEncoder.encodeStringElement(descriptor, 8, value.subtitle)
    compositeEncoder.encodeIntElement(descriptor, 9, value.rate)
    compositeEncoder.encodeIntElement(descriptor, 10, value.limit)
    compositeEncoder.encodeBooleanElement(descriptor, 11, value.repeat)
    compositeEncoder.encodeIntElement(descriptor, 12, value.offset)
    compositeEncoder.encodeIntElement(descriptor, 13, value.index)
    compositeEncoder.encodeLongElement(descriptor, 14, value.duration)
    compositeEncoder.encodeIntElement(descriptor, 15, value.speed)
    compositeEncoder.encodeLongElement(descriptor, 16, value.position)
    compositeEncoder.encodeStringElement(descriptor, 17, value.comment)
    compositeEncoder.endStructure(descriptor)
  }


  /**
   * Position i is the serializer for element i, matching the decode and encode calls; for
   * instance, index 14 (duration) is LongSerializer.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(
        BooleanSerializer,
        IntSerializer,
        IntSerializer,
        IntSerializer,
        StringSerializer,
        BooleanSerializer,
        IntSerializer,
        StringSerializer,
        StringSerializer,
        IntSerializer,
        IntSerializer,
        BooleanSerializer,
        IntSerializer,
        IntSerializer,
        LongSerializer,
        IntSerializer,
        LongSerializer,
        StringSerializer)
  }
}
