/*
 * Writes and reads ContentGroup as a two-element structure in which element 0 is kycProvider and
 * element 1 is the item list. The descriptor, serialize, deserialize and childSerializers all use
 * these same indices, and the list serializer comes from ContentGroup.items2, so reordering one of
 * them means reordering all. Both fields are nullable and default to null.
 */
package app.content

import app.items.Item
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ContentGroupSerializer : GeneratedSerializer<ContentGroup> {
    /**
     * The true flag marks both elements optional, so input that lacks one decodes with that field
     * left null.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.acmepay.sivq.znyoc.XncsgyqxplqgGtxozmemhSnxynwwluoDznqyzilnMjfdsutdcn", this, 2).apply {
            addElement("hfZMfpggWVTrjkn4zArUWA==", true)
            addElement("Uli2MRAozGxcBkOjZIBrpw==", true)
        }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: ContentGroup) {
        val serialDesc: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(serialDesc)
        // A null field is skipped unless the format asks to encode defaults; for example
        // kycProvider = null with items = [a] writes only element 1.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || value.kycProvider != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, String.serializer(), value.kycProvider)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || value.items != null) {
            // Reuses the list serializer from items2 so encoding and decoding treat items the same
            // way.
            output.encodeNullableSerializableElement(serialDesc, 1, ContentGroup.items2[1] as KSerializer<List<Item>>, value.items)
        }
        output.endStructure(serialDesc)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ContentGroup {
        val serialDesc: SerialDescriptor = descriptor
        val input: CompositeDecoder = decoder.beginStructure(serialDesc)
        val iterator1: Array<KSerializer<*>?> = ContentGroup.items2
        // The loop below reads elements in whatever order decodeElementIndex reports them.
        input.decodeSequentially()
        var kycProvider: String? = null
        var items: List<Item>? = null
        var cont: Boolean = true
        while (cont) {
            when (val index: Int = input.decodeElementIndex(serialDesc)) {
                -1 -> {
                    cont = false
                }
                0 -> {
                    kycProvider = input.decodeNullableSerializableElement(serialDesc, 0, String.serializer(), kycProvider)
                }
                1 -> {
                    items = input.decodeNullableSerializableElement(serialDesc, 1, iterator1[1] as KSerializer<List<Item>>, items)
                }
                else -> {
                    // Any index other than 0 or 1 throws UnknownFieldException.
                    throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(serialDesc)
        // Fields absent from the input stay null, matching the constructor defaults.
        return ContentGroup(kycProvider, items)
    }

    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        val iterator1: Array<KSerializer<*>?> = ContentGroup.items2
        return arrayOf<KSerializer<*>>(
            String.serializer().nullable,
            (iterator1[1] as KSerializer<List<Item>>).nullable
        )
    }
}
