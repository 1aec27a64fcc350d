/*
 * Reads and writes AppCredentials with kotlinx.serialization as a structure of two string
 * elements. The descriptor fixes index 0 as appName and index 1 as token, and serialize,
 * deserialize and childSerializers all follow that order. Suppressing the visibility errors lets
 * the file use the library's internal GeneratedSerializer, PluginGeneratedSerialDescriptor and
 * throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.credentials

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object AppCredentialsSerializer : GeneratedSerializer<AppCredentials> {
    /**
     * The encoded element names are these strings, not the property names, and neither element is
     * optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            serialName = "com.example.sivq.hargbq.zhfxaqs.uclwpwgile.ehwpuvilom.yzkhgedv.QkmgbgyiyknmQprjkazkqfOxguajdvBljgvdpXzlddofl",
            generatedSerializer = AppCredentialsSerializer,
            elementsCount = 2
        ).apply {
            addElement("VPGD0qGTOdaZN/GzHRvKZg==", false)
            addElement("V59b6/j7QJylCjSlaiFbBg==", false)
        }

    override fun deserialize(decoder: Decoder): AppCredentials {
        val struct: CompositeDecoder = decoder.beginStructure(AppCredentialsSerializer.descriptor)
        struct.decodeSequentially()
        var bitMask0: Int = 0
        var local_appName: String? = null
        var local_token: String? = null
        var xdecode: Boolean = true
        // Reads element indices until the decoder returns -1, so the fields may arrive in either
        // order; a repeated index overwrites the earlier value.
        while (xdecode) {
            val index: Int = struct.decodeElementIndex(AppCredentialsSerializer.descriptor)
            when (index) {
                -1 -> xdecode = false
                0 -> {
                    local_appName = struct.decodeStringElement(AppCredentialsSerializer.descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    local_token = struct.decodeStringElement(AppCredentialsSerializer.descriptor, 1)
                    bitMask0 = bitMask0 or 0x2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        struct.endStructure(AppCredentialsSerializer.descriptor)
        // Both fields are required
        if (3 != (bitMask0 and 3)) {
            throwMissingFieldException(bitMask0, 3, AppCredentialsSerializer.descriptor)
        }
        // Both bits are set by this point, so both locals hold decoded strings before the non-null
        // assertions run.
        return AppCredentials(
            appName = local_appName!!,
             token = local_token!!
        )
    }

    /**
     * One String serializer is returned for both elements, in descriptor index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val local0 = String.serializer()
        return arrayOf<KSerializer<*>>(local0, local0)
    }

    override fun serialize(encoder: Encoder, `value`: AppCredentials) {
        val output: CompositeEncoder = encoder.beginStructure(AppCredentialsSerializer.descriptor)
        output.encodeStringElement(AppCredentialsSerializer.descriptor, 0, `value`.appName)
        output.encodeStringElement(AppCredentialsSerializer.descriptor, 1, `value`.token)
        output.endStructure(AppCredentialsSerializer.descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
