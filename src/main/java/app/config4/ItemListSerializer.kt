/*
 * Encodes and decodes ItemList as a structure with one required element that holds the item list.
 * deserialize loops over element indices until the decoder returns -1, records index 0 as bit 0,
 * and passes that mask to ItemList's mask constructor, which throws if the list never arrived.
 * serialize always writes the list at index 0, using the same list serializer taken from
 * ItemList.childSerializers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.config4

import app.cache.CachedItem
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ItemListSerializer : GeneratedSerializer<ItemList> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("vxsdhpp.pyvxdoicno.jrrxwawzyy.ulggodst.SqesasvhdqapZzjwesKzsfsvxvvCxbhsygetQggdfe", this, 1).apply {
            // isOptional is false, so the element is required and has no default that could be
            // skipped.
            addElement("GQOIKUEL7iCzffSXgOyxBw==", false)
        }

    override fun deserialize(decoder: Decoder): ItemList {
        var bitMask0 = 0

        val desc = descriptor
        val input = decoder.beginStructure(desc)
        var items: List<CachedItem>? = null
        val typeParams = ItemList.childSerializers
        // Elements are read through the decodeElementIndex loop below, whatever this call returns.
        input.decodeSequentially()
        var shouldDecode = true

        while (shouldDecode) {
            when (val elementIndex = input.decodeElementIndex(desc)) {
                -1 -> shouldDecode = false
                0 -> {
                    // The current items value is passed as the previous one. If index 0 appears
                    // again, it is decoded again and bit 0 stays set.
                    items = input.decodeSerializableElement(
                        desc,
                        0,
                        typeParams[0] as KSerializer<List<CachedItem>?>,
                        items
                    ) as List<CachedItem>?
                    bitMask0 = (bitMask0 or 1)
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }
        input.endStructure(desc)
        // With no index 0 in the input, bitMask0 is still 0, so the constructor throws a
        // missing-field exception instead of returning.
        return ItemList(bitMask0, items)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(ItemList.childSerializers[0])
    }

    override fun serialize(encoder: Encoder, value: ItemList) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        // No shouldEncodeElementDefault check is made, because the required element has no default
        // and is written every time.
        output.encodeSerializableElement(
            desc, 0, ItemList.childSerializers[0] as KSerializer<List<CachedItem>>, value.items
        )
        output.endStructure(desc)
    }
}
