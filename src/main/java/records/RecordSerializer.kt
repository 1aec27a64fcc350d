/*
 * Converts Record to and from an eleven-element structure whose element indexes 0 to 10 follow the
 * constructor's parameter order. The descriptor is built from childSerializers, whose primitive
 * serializers match the decode and encode calls used for each index, and whose last entry is the
 * list serializer taken from Record's companion. Decoding collects values into locals and sets one
 * bit per index in a mask, checks that all eleven bits are set, and then builds the Record.
 * Encoding writes every field unconditionally in index order. Reordering elements requires
 * changing the descriptor, the when branches, the bit values and the encode calls together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
package records

import app.payload2.Payload
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object RecordSerializer : GeneratedSerializer<Record> {
  override val descriptor: SerialDescriptor =
      buildClassSerialDescriptor("com.dorsanix.sivq.efnqs.nkngjikoch.imumntvgqm.keafnxkb.beziikym.bgeexlc.XlwjbvbHxgkgfnbxuSrpxvwfdjkwVntzvvdckqmjvMhrzthqow") {
        // The position of each element() call fixes its index, so the calls must line up with the
        // when branches in deserialize and the encode calls in serialize.
        val children = childSerializers()
        element("MQ7vY8A3rwxsyfqub4hOTw==", children[0].descriptor)
        element("4zFn2v7vqrlCJ+jckT2fRQ==", children[1].descriptor)
        element("JnSzJ14GucupFnpFCujFkA==", children[2].descriptor)
        element("DFUFetXONFBKWaC4uUHbqw==", children[3].descriptor)
        element("ox+a1RFe5oIIKqViztdWZQ==", children[4].descriptor)
        element("vkb19GC6IuLGXliOKjUA+Q==", children[5].descriptor)
        element("bj5y9RvKRBaDkFYah4jicg==", children[6].descriptor)
        element("DQr0Rsso3pSDG4GcnQlfgQ==", children[7].descriptor)
        element("vz+5p1Iqua0cRmG0dp5/nw==", children[8].descriptor)
        element("FTI/XiZrmE/S+jwq1h/tSQ==", children[9].descriptor)
        element("DOJS1Ezkr9ghJuDnfSkeoA==", children[10].descriptor)
  }

  /**
   * Each entry's type matches the field at the same index. The last entry throws a
   * NullPointerException if the companion's position 10 is null.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      Long.serializer(),
      String.serializer(),
      Long.serializer(),
      Boolean.serializer(),
      String.serializer(),
      String.serializer(),
      Int.serializer(),
      Long.serializer(),
      String.serializer(),
      Long.serializer(),
      Record.serializers[10]!!)

  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): Record {
    val plainDescriptor = descriptor
    val compositeDecoder = decoder.beginStructure(plainDescriptor)
    val typeParams = Record.serializers
    var decodedIndex = 0
    // One bit per element index: index n sets bit 1 shl n, so createdAt sets 0x1 and tags sets
    // 0x400.
    var seenFields = 0
    // The primitive locals start at zero or false only as placeholders, because the required-field
    // check rejects any decode that leaves a field unset.
    var decodedcreatedAt = 0L
    var decodedtitle: String? = null
    var decodedupdatedAt = 0L
    var decodedenabled = false
    var decodedsubtitle: String? = null
    var decodedlabel: String? = null
    var decodedpriority = 0
    var decodedsizeBytes = 0L
    var decodedsource: String? = null
    var decodedexpiresAt = 0L
    var decodedtags: List<Payload>? = null

    compositeDecoder.decodeSequentially()
    while (true) {
      // -1 ends the loop. A repeated element overwrites the earlier value, and for tags the
      // earlier list is passed in as the previous value.
      decodedIndex = compositeDecoder.decodeElementIndex(plainDescriptor)
      when(decodedIndex) {
        -1 -> break
        0 -> {
          decodedcreatedAt = compositeDecoder.decodeLongElement(plainDescriptor, 0)
          seenFields = seenFields or 0x1
        }
        1 -> {
          decodedtitle = compositeDecoder.decodeStringElement(plainDescriptor, 1)
          seenFields = seenFields or 0x2
        }
        2 -> {
          decodedupdatedAt = compositeDecoder.decodeLongElement(plainDescriptor, 2)
          seenFields = seenFields or 0x4
        }
        3 -> {
          decodedenabled = compositeDecoder.decodeBooleanElement(plainDescriptor, 3)
          seenFields = seenFields or 0x8
        }
        4 -> {
          decodedsubtitle = compositeDecoder.decodeStringElement(plainDescriptor, 4)
          seenFields = seenFields or 0x10
        }
        5 -> {
          decodedlabel = compositeDecoder.decodeStringElement(plainDescriptor, 5)
          seenFields = seenFields or 0x20
        }
        6 -> {
          decodedpriority = compositeDecoder.decodeIntElement(plainDescriptor, 6)
          seenFields = seenFields or 0x40
        }
        7 -> {
          decodedsizeBytes = compositeDecoder.decodeLongElement(plainDescriptor, 7)
          seenFields = seenFields or 0x80
        }
        8 -> {
          decodedsource = compositeDecoder.decodeStringElement(plainDescriptor, 8)
          seenFields = seenFields or 0x100
        }
        9 -> {
          decodedexpiresAt = compositeDecoder.decodeLongElement(plainDescriptor, 9)
          seenFields = seenFields or 0x200
        }
        10 -> {
          decodedtags = compositeDecoder.decodeSerializableElement(plainDescriptor, 10, typeParams[10] as KSerializer<List<Payload>>, decodedtags)
          seenFields = seenFields or 0x400
        }
        else -> throw UnknownFieldException(decodedIndex)
      }
    }
    compositeDecoder.endStructure(plainDescriptor)
    // all eleven fields are required
    if ((seenFields and 2047) != 2047) {
      // If only title was absent, seenFields is 2047 minus 0x2, which is 2045, so the masked check
      // fails. This call then receives the seen and expected masks along with the descriptor, from
      // which the missing element names can be found.
      throwMissingFieldException(seenFields, 2047, plainDescriptor)
    }
    // The !! operators cannot fail here, because the check above guarantees that every String
    // field and the tags list has its bit set.
    return Record(decodedcreatedAt, decodedtitle!!, decodedupdatedAt, decodedenabled, decodedsubtitle!!, decodedlabel!!, decodedpriority, decodedsizeBytes, decodedsource!!, decodedexpiresAt, decodedtags!!)
  }

  @Suppress("UNCHECKED_CAST")
  override fun serialize(encoder: Encoder, obj: Record) {
    val plainDescriptor = descriptor
    val compositeEncoder = encoder.beginStructure(plainDescriptor)
    // Every element is written, with no default skipping, because Record has no defaults. Each
    // typed call must use the same index and type as the descriptor.
    compositeEncoder.encodeLongElement(plainDescriptor, 0, obj.createdAt)
    compositeEncoder.encodeStringElement(plainDescriptor, 1, obj.title)
    compositeEncoder.encodeLongElement(plainDescriptor, 2, obj.updatedAt)
    compositeEncoder.encodeBooleanElement(plainDescriptor, 3, obj.enabled)
    compositeEncoder.encodeStringElement(plainDescriptor, 4, obj.subtitle)
    compositeEncoder.encodeStringElement(plainDescriptor, 5, obj.label)
    compositeEncoder.encodeIntElement(plainDescriptor, 6, obj.priority)
    compositeEncoder.encodeLongElement(plainDescriptor, 7, obj.sizeBytes)
    compositeEncoder.encodeStringElement(plainDescriptor, 8, obj.source)
    compositeEncoder.encodeLongElement(plainDescriptor, 9, obj.expiresAt)
    compositeEncoder.encodeSerializableElement(plainDescriptor, 10, Record.serializers[10] as KSerializer<List<Payload>>, obj.tags)
    compositeEncoder.endStructure(plainDescriptor)
  }
}
