/*
 * Reads and writes CacheEntry as a structure of four nullable, optional elements. The descriptor
 * fixes element indices 0 to 3, and both deserialize and serialize use them to pair each property
 * with its serializer. The entries serializer comes from slot 3 of CacheEntry.serializers.
 * Deserialization collects the values plus a presence bitmask and hands both to CacheEntry's
 * secondary constructor. Serialization skips null properties unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model12

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object CacheEntrySerializer : GeneratedSerializer<CacheEntry> {
  override val descriptor: SerialDescriptor =
      buildClassSerialDescriptor("com.exampleapp.sivq.znyoc.frzdwqpp.btpzfsinz.crkxpv.wzyqldwq.wfyyvdd.wflzogisf.HylzyzhudvjvYctizzumyoNqhijbdyvbduVfzcoukYtedmti") {
      // Element order here defines indices 0 to 3, matching startTime, lastUpdateTime, score and
      // entries; isOptional lets input omit any of them.
      element("9+ct4mviy1RQf0QPcCjBTg==", Long.serializer().nullable.descriptor, isOptional = true)
      element("EFFAlUntv1ya+/UTfZ96iQ==", Long.serializer().nullable.descriptor, isOptional = true)
      element("RTQ5nWOMczNdpjgmBlVDXw==", Double.serializer().nullable.descriptor, isOptional = true)
      element("gX1DomGu6KWCZiQp3lWj1g==",
          (CacheEntry.serializers[3] as KSerializer<List<*>>).nullable.descriptor, isOptional = true) }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf()

  /**
   * Returns the per-element serializers in descriptor order so format code can walk the children.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val typeParamsSerializers = CacheEntry.serializers
    return arrayOf(Long.serializer().nullable,
        Long.serializer().nullable, Double.serializer().nullable,
        (typeParamsSerializers[3] as KSerializer<List<*>>).nullable)
  }

  override fun deserialize(decoder: Decoder): CacheEntry {
    val descriptor = this@CacheEntrySerializer.descriptor
    val composite = decoder.beginStructure(descriptor)
    val typeParamsSerializers = CacheEntry.serializers
    // The result is discarded, so decoding always goes through the index-driven loop below, which
    // accepts fields in any order.
    composite.decodeSequentially()
    var field0 = null as Long?
    var field1 = null as Long?
    var field2 = null as Double?
    var field3 = null as List<*>?
    var fieldsBitMask = 0x0
    var decodeLoop = true
    while (decodeLoop) {
      val index = composite.decodeElementIndex(descriptor)
      when (index) {
        -1 -> decodeLoop = false
        // A repeated key overwrites the earlier value, which is passed in as the previous value.
        0 -> { field0 = composite.decodeNullableSerializableElement(descriptor, 0, Long.serializer(), field0);
        fieldsBitMask = fieldsBitMask or 0x1 }
        1 -> { field1 = composite.decodeNullableSerializableElement(descriptor, 1, Long.serializer(), field1);
        fieldsBitMask = fieldsBitMask or 0x2 }
        2 -> { field2 = composite.decodeNullableSerializableElement(descriptor, 2, Double.serializer(), field2);
        fieldsBitMask = fieldsBitMask or 0x4 }
        3 -> { field3 = composite.decodeNullableSerializableElement(descriptor, 3,
            typeParamsSerializers[3] as KSerializer<List<*>>, field3);
        fieldsBitMask = fieldsBitMask or 0x8 }
        else -> throw UnknownFieldException(index)
      }
    }
    // Runs only after decodeElementIndex returns -1, so the decoder finishes the structure before
    // the object is built.
    composite.endStructure(descriptor)
    return CacheEntry(fieldsBitMask, field0, field1, field2, field3)
  }

  override fun serialize(encoder: Encoder, value: CacheEntry) {
    val descriptor = this@CacheEntrySerializer.descriptor
    val composite = encoder.beginStructure(descriptor)
    val typeParamsSerializers = CacheEntry.serializers
    // A null property is written only when the format requests defaults; otherwise it is left out,
    // and decoding turns the omission back into null.
    if (composite.shouldEncodeElementDefault(descriptor, 0) || value.startTime != null) {
      composite.encodeNullableSerializableElement(descriptor, 0,
          Long.serializer(), value.startTime)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 1) || value.lastUpdateTime != null) {
      composite.encodeNullableSerializableElement(descriptor, 1,
          Long.serializer(), value.lastUpdateTime)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 2) || value.score != null) {
      composite.encodeNullableSerializableElement(descriptor, 2,
          Double.serializer(), value.score)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 3) || value.entries != null) {
      composite.encodeNullableSerializableElement(descriptor, 3,
          typeParamsSerializers[3] as KSerializer<List<*>>, value.entries)
    }
    composite.endStructure(descriptor)
  }
}
