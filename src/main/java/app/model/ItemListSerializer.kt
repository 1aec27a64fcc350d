/*
 * Converts ItemList to and from a structure with one optional element, index 0, which holds the
 * nullable TaskPayload list. The descriptor takes that element's descriptor from childSerializers,
 * which wraps the companion's list serializer as nullable, so both directions agree on the element
 * type. When the element is absent, decoding leaves the list null, and encoding may skip the
 * element when the list is null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import app.serial6.TaskPayload
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object ItemListSerializer : GeneratedSerializer<ItemList> {
  override val descriptor: SerialDescriptor =
      buildClassSerialDescriptor("com.ehkvkryzoz.heeict.fvkojwgmrx.djxeletpd.ekmyhxt.efynwj.baadeonckh.zeklgxugp.VjgzuqczLdtssdedhNllwpxOjysgacexmqLfpechoc") {
        element("Uli2MRAozGxcBkOjZIBrpw==", childSerializers()[0].descriptor, isOptional = true)
  }

  /**
   * Wrapping the serializer as nullable lets the element carry an explicit null as well as a list.
   */
  @Suppress("UNCHECKED_CAST")
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      (ItemList.serializers[0] as KSerializer<Any>).nullable)

  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): ItemList {
    val plainDescriptor = descriptor
    val compositeDecoder = decoder.beginStructure(plainDescriptor)
    val typeParams = ItemList.serializers
    var decodedIndex = 0
    var parsedItems: List<TaskPayload>? = null

    compositeDecoder.decodeSequentially()
    while (true) {
      // -1 ends the loop. If the element appears twice, the second read receives the first value
      // as its previous value, and the later result is kept.
      decodedIndex = compositeDecoder.decodeElementIndex(plainDescriptor)
      when(decodedIndex) {
        -1 -> break
        0 -> parsedItems = compositeDecoder.decodeNullableSerializableElement(plainDescriptor, 0, typeParams[0] as KSerializer<List<TaskPayload>>, parsedItems)
        else -> throw UnknownFieldException(decodedIndex)
      }
    }
    compositeDecoder.endStructure(plainDescriptor)
    return ItemList(parsedItems)
  }

  @Suppress("UNCHECKED_CAST")
  override fun serialize(encoder: Encoder, obj: ItemList) {
    val plainDescriptor = descriptor
    val compositeEncoder = encoder.beginStructure(plainDescriptor)
    // When the list is null and the format does not ask for defaults to be written, the element is
    // left out, because decoding an absent element yields null anyway.
    if(compositeEncoder.shouldEncodeElementDefault(plainDescriptor, 0) || obj.items != null) {
        compositeEncoder.encodeNullableSerializableElement(plainDescriptor, 0, ItemList.serializers[0] as KSerializer<List<TaskPayload>>, obj.items)
    }
    compositeEncoder.endStructure(plainDescriptor)
  }
}
