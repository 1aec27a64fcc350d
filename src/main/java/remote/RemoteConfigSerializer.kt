/*
 * Hand-writes kotlinx.serialization serializers for RemoteConfig and its SdkProvider, using the
 * library's internal serializer classes that the suppressions and opt-in allow. Three
 * index-aligned lists drive each serializer: the descriptor's element names, childSerializers, and
 * the constructor argument order. Decoding fills an array by element index and then calls the
 * constructor positionally. Encoding gathers the fields into an array in the same order and writes
 * each one. Adding, removing or reordering a field means changing all three lists together;
 * otherwise values land in the wrong property or the casts fail.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package remote

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer for RemoteConfig. Every element is optional; indices follow the constructor order.
 * Elements 8 to 10 are plain booleans, the rest nullable.
 */
object RemoteConfigSerializer : GeneratedSerializer<RemoteConfig> {

    /**
     * Nineteen elements, each marked optional by the true flag, so an absent key is not an error.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("remote.RemoteConfig", this, 19).apply {
        addElement("i18nLastUpdateTime", true)
        addElement("nbfc", true)
        addElement("partnership", true)
        addElement("partnershipUrl", true)
        addElement("showPermission", true)
        addElement("showTermAndCondition", true)
        addElement("csEmail", true)
        addElement("sdkProvider", true)
        addElement("crossRegionIp", true)
        addElement("kycFirst", true)
        addElement("loginFirst", true)
        addElement("csContactNumber", true)
        addElement("indexH5Url", true)
        addElement("csWhatsApp", true)
        addElement("csServiceTime", true)
        addElement("scanOcrSupport", true)
        addElement("csFacebook", true)
        addElement("extraTimestamp", true)
        addElement("extraFlag", true)
    }

    /**
     * Entry i is the serializer for element i. Only entries 8 to 10 are non-nullable, matching
     * their Boolean constructor parameters.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        LongSerializer.nullable,
        BooleanSerializer.nullable,
        BooleanSerializer.nullable,
        StringSerializer.nullable,
        BooleanSerializer.nullable,
        BooleanSerializer.nullable,
        StringSerializer.nullable,
        SdkProviderSerializer.nullable,
        BooleanSerializer,
        BooleanSerializer,
        BooleanSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        BooleanSerializer.nullable,
        StringSerializer.nullable,
        LongSerializer.nullable,
        BooleanSerializer.nullable,
    )

    override fun deserialize(decoder: Decoder): RemoteConfig {
        val children = childSerializers()
        val input = decoder.beginStructure(descriptor)
        // An absent element keeps its constructor default: null, or false/false/true for 8 to 10.
        val result = arrayOfNulls<Any?>(19)
        result[8] = false
        result[9] = false
        result[10] = true
        // Loops until decodeElementIndex returns -1, which means no elements remain. For
        // {"kycFirst": true} it yields 9 once and then -1, so kycFirst becomes true and loginFirst
        // stays true.
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> break
                // Elements 8 to 10 go through decodeBooleanElement and accept no null. The others
                // use their child serializer with the earlier value passed in, so a repeated key
                // leaves the later value.
                8, 9, 10 -> result[index] = input.decodeBooleanElement(descriptor, index)
                in 0..18 -> result[index] = input.decodeNullableSerializableElement(
                    descriptor, index, children[index] as KSerializer<Any>, result[index]
                )
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure must follow the loop so the decoder can finish the object before the result
        // is built.
        input.endStructure(descriptor)
        // Casts by position, so an element holding the wrong type, for instance after a reorder,
        // fails here with ClassCastException.
        return RemoteConfig(
            result[0] as Long?,
            result[1] as Boolean?,
            result[2] as Boolean?,
            result[3] as String?,
            result[4] as Boolean?,
            result[5] as Boolean?,
            result[6] as String?,
            result[7] as RemoteConfig.SdkProvider?,
            result[8] as Boolean,
            result[9] as Boolean,
            result[10] as Boolean,
            result[11] as String?,
            result[12] as String?,
            result[13] as String?,
            result[14] as String?,
            result[15] as Boolean?,
            result[16] as String?,
            result[17] as Long?,
            result[18] as Boolean?,
        )
    }

    override fun serialize(encoder: Encoder, value: RemoteConfig) {
        val children = childSerializers()
        // Listed in descriptor order, so each field's index picks its serializer.
        val fields = arrayOf<Any?>(
            value.i18nLastUpdateTime, value.nbfc, value.partnership, value.partnershipUrl,
            value.showPermission, value.showTermAndCondition, value.csEmail, value.sdkProvider,
            value.crossRegionIp, value.kycFirst, value.loginFirst, value.csContactNumber,
            value.indexH5Url, value.csWhatsApp, value.csServiceTime, value.scanOcrSupport,
            value.csFacebook, value.extraTimestamp, value.extraFlag,
        )
        val output = encoder.beginStructure(descriptor)
        // Every element is written, including nulls and values equal to their defaults; how nulls
        // appear in the output is up to the encoder.
        fields.forEachIndexed { index, field ->
            output.encodeNullableSerializableElement(descriptor, index, children[index] as KSerializer<Any>, field)
        }
        output.endStructure(descriptor)
    }

    /** Serializer for RemoteConfig.SdkProvider: three optional strings. */
    object SdkProviderSerializer : GeneratedSerializer<RemoteConfig.SdkProvider> {

        /**
         * Three optional elements; indices 0 to 2 match label, detail and note.
         */
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("remote.RemoteConfig.SdkProvider", this, 3).apply {
            addElement("label", true)
            addElement("detail", true)
            addElement("note", true)
        }

        override fun childSerializers(): Array<KSerializer<*>> =
            arrayOf(StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable)

        override fun deserialize(decoder: Decoder): RemoteConfig.SdkProvider {
            val input = decoder.beginStructure(descriptor)
            // Starts as all null, so an absent key leaves its property null.
            val result = arrayOfNulls<String?>(3)
            while (true) {
                when (val index = input.decodeElementIndex(descriptor)) {
                    -1 -> break
                    // Each string decodes as nullable, so a JSON null and an absent key both give
                    // null.
                    0, 1, 2 -> result[index] = input.decodeNullableSerializableElement(descriptor, index, StringSerializer.nullable, result[index])
                    else -> throw UnknownFieldException(index)
                }
            }
            input.endStructure(descriptor)
            return RemoteConfig.SdkProvider(result[0], result[1], result[2])
        }

        override fun serialize(encoder: Encoder, value: RemoteConfig.SdkProvider) {
            val output = encoder.beginStructure(descriptor)
            // Passes the non-null StringSerializer; encodeNullableSerializableElement handles a
            // null value itself.
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.label)
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.detail)
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.note)
            output.endStructure(descriptor)
        }
    }
}
