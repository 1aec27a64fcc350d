/*
 * Encodes and decodes PaymentInfo by hand in the shape of a plugin-generated serializer, which is
 * why the file opts into internal serialization APIs and suppresses visibility checks. The
 * descriptor fixes six optional elements indexed 0 to 5 in constructor order. The deserialize,
 * serialize and childSerializers methods all address fields by those same indices, so reordering
 * or inserting an element has to be done in all four places together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.payment2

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
object PaymentInfoSerializer : GeneratedSerializer<PaymentInfo> {
  /**
   * In name-based formats such as JSON, this serial name and the element names below appear in the
   * encoded data, not the Kotlin property names.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.dorsanix.sivq.efnqs.gsalbfbmup.rgkbfeucg.qoicrncaa.lzence.phvnnuax.stovbj.BlpxoxldntbyRyibizEgycanrhVyyrdlugBncczyaevx") {
    element("X5TVGF4SpscUXp2QOAIfig==", String.serializer().nullable.descriptor, isOptional = true)
    element("mMHEpOmyAJ0fuCMSvWxPuw==", Double.serializer().nullable.descriptor, isOptional = true)
    element("0ey2iN2uOQzqsQuzz+unPg==", String.serializer().nullable.descriptor, isOptional = true)
    element("Pmty+dZqcLa+9K6qm+z4Cw==", String.serializer().nullable.descriptor, isOptional = true)
    element("OlAcXFcA5auNP0hx39IvRQ==", String.serializer().nullable.descriptor, isOptional = true)
    // Only this element is non-nullable, but it may still be absent because it is optional.
    element("A4fx76dPFqeOp0fknFdrsw==", Boolean.serializer().descriptor, isOptional = true)
  }

  override fun deserialize(decoder: Decoder): PaymentInfo {
    val desc = descriptor
    val dec = decoder.beginStructure(desc)
    // The return value is ignored, so decoding always goes through the indexed loop below.
    dec.decodeSequentially()
    // These start at the constructor defaults, so any element missing from the input leaves that
    // property at its default.
    var title: String? = null
    var price: Double? = null
    var subtitle: String? = null
    var imageUrl: String? = null
    var link: String? = null
    var enabled: Boolean = false
    var index = 0
    var done = true
    while (done) {
      index = dec.decodeElementIndex(desc)
      when (index) {
        0 -> {
          // The current value is passed as the previous one, so if a key appears twice the later
          // value is kept.
          title = dec.decodeNullableSerializableElement(desc, 0, String.serializer(), title)
        }
        1 -> {
          price = dec.decodeNullableSerializableElement(desc, 1, Double.serializer(), price)
        }
        2 -> {
          subtitle = dec.decodeNullableSerializableElement(desc, 2, String.serializer(), subtitle)
        }
        3 -> {
          imageUrl = dec.decodeNullableSerializableElement(desc, 3, String.serializer(), imageUrl)
        }
        4 -> {
          link = dec.decodeNullableSerializableElement(desc, 4, String.serializer(), link)
        }
        5 -> {
          enabled = dec.decodeBooleanElement(desc, 5)
        }
        -1 -> {
          done = false
          continue
        }
        else -> throw UnknownFieldException(index)
      }
    }
    dec.endStructure(desc)
    return PaymentInfo(title, price, subtitle, imageUrl, link, enabled)
  }

  /**
   * Entries follow descriptor indices 0 to 5, and their nullability must match the descriptor.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(String.serializer().nullable, Double.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Boolean.serializer())
  }

  override fun serialize(encoder: Encoder, value: PaymentInfo) {
    val desc = descriptor
    val enc = encoder.beginStructure(desc)
    // Each element is written only when it differs from its default or the format asks for
    // defaults. With a default encoder, a null title is skipped entirely and decodes back to null.
    if (enc.shouldEncodeElementDefault(desc, 0) || value.title != null) {
      enc.encodeNullableSerializableElement(desc, 0, String.serializer(), value.title)
    }
    if (enc.shouldEncodeElementDefault(desc, 1) || value.price != null) {
      enc.encodeNullableSerializableElement(desc, 1, Double.serializer(), value.price)
    }
    if (enc.shouldEncodeElementDefault(desc, 2) || value.subtitle != null) {
      enc.encodeNullableSerializableElement(desc, 2, String.serializer(), value.subtitle)
    }
    if (enc.shouldEncodeElementDefault(desc, 3) || value.imageUrl != null) {
      enc.encodeNullableSerializableElement(desc, 3, String.serializer(), value.imageUrl)
    }
    if (enc.shouldEncodeElementDefault(desc, 4) || value.link != null) {
      enc.encodeNullableSerializableElement(desc, 4, String.serializer(), value.link)
    }
    // The default here is false, so enabled = true is always written, while false is written only
    // when defaults are requested.
    if (enc.shouldEncodeElementDefault(desc, 5) || value.enabled) {
      enc.encodeBooleanElement(desc, 5, value.enabled)
    }
    enc.endStructure(desc)
  }

}
