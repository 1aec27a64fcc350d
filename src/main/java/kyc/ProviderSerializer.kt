/*
 * Serializes ProviderInfo2 as a two-element structure, with the provider string at index 0 and the
 * CodeValue list at index 1. Deserializing accepts elements in any order and records each one in a
 * bit mask. It fails unless both elements were seen. The list serializer comes from
 * ProviderInfo2.childSerializers in both directions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kyc

import app.auth4.CodeValue
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ProviderSerializer : GeneratedSerializer<ProviderInfo2> {
    override val descriptor: SerialDescriptor

    init {
        val serialDesc = PluginGeneratedSerialDescriptor("com.dorsanix.sivq.qnmugb.deicht.ynyputlrp.nkfxkkp.pmcsdaqg.bfabucih.SfndhwhJyvlhzifxyObomplarfNafahkutqbuLpdpdiubw", this, 2)
        // Both elements are added as non-optional, and their order here fixes the indexes used in
        // serialize and deserialize.
        serialDesc.addElement(("hfZMfpggWVTrjkn4zArUWA=="), false)
        serialDesc.addElement(("Uli2MRAozGxcBkOjZIBrpw=="), false)
        descriptor = serialDesc
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: ProviderInfo2) {
        val outputseri = encoder.beginStructure(descriptor)
        val children = ProviderInfo2.childSerializers
        outputseri.encodeStringElement(descriptor, 0, value.kycProvider)
        outputseri.encodeSerializableElement(descriptor, 1, children[1] as KSerializer<List<CodeValue>>, value.items)
        outputseri.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ProviderInfo2 {
        // Bit 1 marks index 0 and bit 2 marks index 1, so reading both gives 1 or 2 = 3.
        var bitMask0 = 0
        var local0: String? = null
        var local1: List<CodeValue>? = null
        val input = decoder.beginStructure(descriptor)
        val children = ProviderInfo2.childSerializers
        input.decodeSequentially()
        var readMore = true
        do {
            val index = input.decodeElementIndex(descriptor)
            // DECODE_DONE ends the loop, and any index above 1 throws UnknownFieldException.
            when(index) {
                0 -> {
                    local0 = input.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    // Any value already read for this index is passed as the previous value.
                    local1 = input.decodeSerializableElement(descriptor, 1, children[1] as KSerializer<List<CodeValue>>, local1)
                    bitMask0 = bitMask0 or 2
                }
                CompositeDecoder.DECODE_DONE -> {
                    readMore = false
                }
                else -> throw UnknownFieldException(index)
            }
        } while(readMore)
        input.endStructure(descriptor)
        // Both elements are required.
        if (3 != (bitMask0 and 3)) {
            // For example, input with only the provider string gives mask 1, and 1 and 3 is 1, so
            // this throws for the missing element.
            throwMissingFieldException(bitMask0, 3, descriptor)
        }
        // Both locals are non-null here because the mask check requires that each index was
        // decoded.
        return ProviderInfo2(local0!!, local1!!)
    }

    /**
     * Unlike the stored array, both entries are non-null, with String.serializer() at index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(String.serializer(), ProviderInfo2.childSerializers[1]!!)
}
