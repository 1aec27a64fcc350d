/*
 * Converts Profile to and from kotlinx.serialization formats as a structure of ten nullable
 * elements, with indices 0 to 9 following the constructor's parameter order. The descriptor marks
 * every element optional, so deserialize performs no missing-field check, and any element the
 * input omits keeps its null starting value, matching Profile's defaults. serialize skips a null
 * element unless the encoder asks for defaults, which lets the two directions round-trip. The type
 * of each index is fixed in three places: childSerializers, the decode branches and the encode
 * calls. All three must agree.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cache.profile

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ProfileSerializer : GeneratedSerializer<Profile> {
    /**
     * The element count of 10 must equal the number of addElement calls, and the true flag marks
     * each element optional, so an absent element is treated as taking its default.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ezwnwdk.qcvsiicsxh.xlynjksr.nenkhz.hrwhag.vkggrsd.mqclosnhgf.syoizfoe.xzhdbzyyxb.TzjwrtimgqwHwjasxpdopmihFwmhvmYdvteerpgeUgbmij", ProfileSerializer, 10).apply {
        addElement("k+ol1K40WaH93d2qlbaEaw==", true)
        addElement("KmGPrIIciiJ33BjrsCQryQ==", true)
        addElement("iA2tyr95zhnWQ1xBinWEoQ==", true)
        addElement("qs4ldUvmDnCDLsmZT2mLLg==", true)
        addElement("/39aSzc2k8hAXDA/a4wnJg==", true)
        addElement("vxEjG4qOFmYdivEF1Oahpw==", true)
        addElement("7JM+LtOP8h6MO7yNVNLllg==", true)
        addElement("oe7A2kqvxkEaGls0OIzpdw==", true)
        addElement("0ey2iN2uOQzqsQuzz+unPg==", true)
        addElement("Yokqr5WTg+YrbURwpSzOIw==", true)
    }

    /**
     * Array position is the element index: index 5 is Double for score, index 7 is Long for
     * productId, and the rest are String. A mismatch with the decode or encode branches would read
     * or write the wrong type.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Double.serializer().nullable,
        String.serializer().nullable,
        Long.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): Profile {
        val dec = decoder.beginStructure(descriptor)
        dec.decodeSequentially()
        // Each local starts as null, the same as the matching constructor default, so an element
        // missing from the input produces a default field.
        var added1: String? = null
        var added2: String? = null
        var added3: String? = null
        var csEmail: String? = null
        var added4: String? = null
        var score: Double? = null
        var added5: String? = null
        var productId: Long? = null
        var added6: String? = null
        var last_login_type: String? = null
        var notDone = true
        while (notDone) {
            // An index of -1 ends the loop, and any index outside 0 to 9 throws
            // UnknownFieldException.
            when (val index = dec.decodeElementIndex(descriptor)) {
                -1 -> notDone = false
                // The current local is passed as the previous value. The element itself may decode
                // to null, and a repeated index replaces the earlier result.
                0 -> added1 = dec.decodeNullableSerializableElement(descriptor, 0, String.serializer(), added1)
                1 -> added2 = dec.decodeNullableSerializableElement(descriptor, 1, String.serializer(), added2)
                2 -> added3 = dec.decodeNullableSerializableElement(descriptor, 2, String.serializer(), added3)
                3 -> csEmail = dec.decodeNullableSerializableElement(descriptor, 3, String.serializer(), csEmail)
                4 -> added4 = dec.decodeNullableSerializableElement(descriptor, 4, String.serializer(), added4)
                5 -> score = dec.decodeNullableSerializableElement(descriptor, 5, Double.serializer(), score)
                6 -> added5 = dec.decodeNullableSerializableElement(descriptor, 6, String.serializer(), added5)
                7 -> productId = dec.decodeNullableSerializableElement(descriptor, 7, Long.serializer(), productId)
                8 -> added6 = dec.decodeNullableSerializableElement(descriptor, 8, String.serializer(), added6)
                9 -> last_login_type = dec.decodeNullableSerializableElement(descriptor, 9, String.serializer(), last_login_type)
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // Arguments are passed in constructor order, which is also index order.
        return Profile(added1, added2, added3, csEmail, added4, score, added5, productId, added6, last_login_type)
    }

    override fun serialize(encoder: Encoder, value: Profile) {
        val enc = encoder.beginStructure(descriptor)
        // shouldEncodeElementDefault returns true when the format encodes default values, and
        // otherwise only non-null values are written. For example, with a format that does not
        // encode defaults, Profile(csEmail = "a") writes only element 3.
        if (enc.shouldEncodeElementDefault(descriptor, 0) || value.added1 != null) {
            enc.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.added1)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 1) || value.added2 != null) {
            enc.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.added2)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 2) || value.added3 != null) {
            enc.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.added3)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 3) || value.csEmail != null) {
            enc.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.csEmail)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 4) || value.added4 != null) {
            enc.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.added4)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 5) || value.score != null) {
            // score goes through the Double serializer, matching index 5 in childSerializers.
            enc.encodeNullableSerializableElement(descriptor, 5, Double.serializer(), value.score)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 6) || value.added5 != null) {
            enc.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.added5)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 7) || value.productId != null) {
            // productId goes through the Long serializer, matching index 7 in childSerializers.
            enc.encodeNullableSerializableElement(descriptor, 7, Long.serializer(), value.productId)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 8) || value.added6 != null) {
            enc.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.added6)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 9) || value.last_login_type != null) {
            enc.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.last_login_type)
        }
        // The structure is closed even when every element was skipped, which leaves a structure
        // with no elements.
        enc.endStructure(descriptor)
    }
}
