/*
 * Encodes and decodes CachedItem as an eight-element structure for kotlinx.serialization. The
 * descriptor fixes the element order, and deserialize, serialize and childSerializers all use that
 * same index order: 0 id, 1 name, 2 position, 3 bitrate, 4 size, 5 path, 6 pinned, 7 duration.
 * Decoding tracks which indexes arrived in a bitmask and refuses to build an item unless all eight
 * were read. The file-level suppressions and opt-in are needed because GeneratedSerializer,
 * PluginGeneratedSerialDescriptor and throwMissingFieldException are internal library APIs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.cache

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

public object CachedItemSerializer : GeneratedSerializer<CachedItem> {

    /**
     * The serial name and the element count of 8 must stay in step with the addElement calls
     * below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.examplefinance.sivq.qnmugb.hpbjbjhywu.sqzfgyooac.xwexefd.pmrbbwkdup.EnjeemtwLjxsjfXnzevkgSbrogyprgjPujjknalzqa", CachedItemSerializer, 8).also {
        // Element names are registered in index order, and each false marks the element as
        // required, not optional.
        it.addElement("MQ7vY8A3rwxsyfqub4hOTw==", false)
        it.addElement("4zFn2v7vqrlCJ+jckT2fRQ==", false)
        it.addElement("dl/H5UNFSVkUx9p6fAVlHA==", false)
        it.addElement("y/CeddMHvDvOZ5Y/aJJE0g==", false)
        it.addElement("UrdPDlnRs8LYhuoKtHtG4w==", false)
        it.addElement("OcvNM7Gl32xUxQWypA03kg==", false)
        it.addElement("U7t5/O0Qa71xAauqLMzt1Q==", false)
        it.addElement("ZY0XGq+JXteCrzwVDxtOgA==", false)
    }

    override fun deserialize(decoder: Decoder): CachedItem {
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        composite.decodeSequentially()
        // Bit n is set when element n is read, so a complete item ends with 0xff, which is 255.
        var seen = 0
        // These defaults only fill locals until their element arrives and never reach a returned
        // item, because missing elements throw.
        var id: Long = 0
        var name: String? = null
        var position: Long = 0
        var bitrate: Long = 0
        var size: Long = 0
        var path: String? = null
        var pinned = false
        var duration = 0.0
        while (true) {
            // The decoder returns -1 once the structure is exhausted; any index above 7 means an
            // element this descriptor does not know.
            when (val index : Int = composite.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> {
                    id = composite.decodeLongElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    name = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    position = composite.decodeLongElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    bitrate = composite.decodeLongElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    size = composite.decodeLongElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    path = composite.decodeStringElement(descriptor, 5)
                    seen = seen or 0x20
                }
                6 -> {
                    pinned = composite.decodeBooleanElement(descriptor, 6)
                    seen = seen or 0x40
                }
                7 -> {
                    duration = composite.decodeDoubleElement(descriptor, 7)
                    seen = seen or 0x80
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before validation, so a missing-field error is raised only after
        // the whole input is consumed.
        composite.endStructure(descriptor)
        // All eight fields are required; report the ones that were not read
        if (255 != (seen and 0xff)) {
            // The seen mask lets the library name the absent elements; for example, if path is
            // missing, seen is 0xDF and element 5 is reported.
            throwMissingFieldException(seen, 255, descriptor)
        }
        // The earlier mask check guarantees that bits 2 and 0x20 are set, so name and path are
        // non-null here.
        return CachedItem(id, name!!, position, bitrate, size, path!!, pinned, duration)
    }

    /**
     * These serializers are listed by element index and must match the descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(LongSerializer, StringSerializer, LongSerializer, LongSerializer, LongSerializer, StringSerializer, BooleanSerializer, DoubleSerializer)

    /**
     * Writes every element unconditionally in index order, so output always contains the eight
     * fields that deserialize requires.
     */
    override fun serialize(encoder: Encoder, value: CachedItem) {
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)
        composite.encodeLongElement(descriptor, 0, value.id)
        composite.encodeStringElement(descriptor, 1, value.name)
        composite.encodeLongElement(descriptor, 2, value.position)
        composite.encodeLongElement(descriptor, 3, value.bitrate)
        composite.encodeLongElement(descriptor, 4, value.size)
        composite.encodeStringElement(descriptor, 5, value.path)
        composite.encodeBooleanElement(descriptor, 6, value.pinned)
        composite.encodeDoubleElement(descriptor, 7, value.duration)
        composite.endStructure(descriptor)
    }
}
