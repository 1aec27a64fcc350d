package app.model.info

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * GeneratedSerializer and PluginGeneratedSerialDescriptor are internal kotlinx.serialization API
 * and need this opt-in.
 */
@OptIn(InternalSerializationApi::class)
object RecordSerializer : GeneratedSerializer<Record> {
    /**
     * The count 12 must equal the number of addElement calls. Each element's index is its position
     * here, and deserialize, serialize and childSerializers all rely on that order.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.example.sivq.tmlnqt.mglsmmqzs.sbbazqsxv.qzbbmgjuk.goognh.WwbdwsjooQdlloaxkqhyWdidaovbrbjzElrluryexJfukefyozici",
        this,
        12
    ).apply {
        
        // false marks the element as required, so all twelve must be present.
        addElement("MQ7vY8A3rwxsyfqub4hOTw==", false)
        
        addElement("yLi4t/9qpcFTU7YlQG+NOQ==", false)
        
        addElement("HkoSe/mXvylr/LVkITaYFw==", false)
        
        addElement("QSPQahPtM19KwHfyVFhBTA==", false)
        
        addElement("zLiF+EqrVvs9boji3yzOhw==", false)
        
        addElement("7CRo9JYxH2fJ2W6erho/Bg==", false)
        
        addElement("WxqiL99I7BV1aXwbKOhWSQ==", false)
        
        addElement("KuzhXyEdrYa6QH8YJoY5dw==", false)
        
        addElement("x7hpBcDrYNeDSKFJt53Pmg==", false)
        
        addElement("aKKTw2y5ttZ7rOYQbLCmHA==", false)
        
        addElement("cO6snOw8nGkmQMciZaBOcw==", false)
        
        addElement("xybDgWNqE4ptLMKwEt213w==", false)
    }

    /**
     * Elements may arrive in any order. Each one read sets bit (1 shl index) in bitMask.
     */
    override fun deserialize(decoder: Decoder): Record {
        val descriptor = this.descriptor
        
        val compositeDecoder = decoder.beginStructure(descriptor)
        
        compositeDecoder.decodeSequentially()
        
        var readAll = true
        
        // These starting values never reach a Record, because an unread field leaves its bit clear
        // and the constructor throws.
        var id = 0L
        
        var label = ""
        
        var link = ""
        
        var path = ""
        
        var fileSize = 0L
        
        var version = 0
        
        var checksum = ""
        
        var etag = ""
        
        var attempts = 0
        
        var priority = 0
        
        var contentType = ""
        
        var status = 0
        
        // Bit i set means element i was read. When all twelve are read, bitMask is 0xfff (4095).
        var bitMask = 0
        
        while (readAll) {
            
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop. A repeated index overwrites
            // the earlier value, and its bit stays set.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> {
                    readAll = false
                }
                0 -> {
                    id = compositeDecoder.decodeLongElement(descriptor, 0)
                    bitMask = bitMask or 0x1
                }
                1 -> {
                    label = compositeDecoder.decodeStringElement(descriptor, 1)
                    bitMask = bitMask or 0x2
                }
                2 -> {
                    link = compositeDecoder.decodeStringElement(descriptor, 2)
                    bitMask = bitMask or 0x4
                }
                3 -> {
                    path = compositeDecoder.decodeStringElement(descriptor, 3)
                    bitMask = bitMask or 0x8
                }
                4 -> {
                    fileSize = compositeDecoder.decodeLongElement(descriptor, 4)
                    bitMask = bitMask or 0x10
                }
                5 -> {
                    version = compositeDecoder.decodeIntElement(descriptor, 5)
                    bitMask = bitMask or 0x20
                }
                6 -> {
                    checksum = compositeDecoder.decodeStringElement(descriptor, 6)
                    bitMask = bitMask or 0x40
                }
                7 -> {
                    etag = compositeDecoder.decodeStringElement(descriptor, 7)
                    bitMask = bitMask or 0x80
                }
                8 -> {
                    attempts = compositeDecoder.decodeIntElement(descriptor, 8)
                    bitMask = bitMask or 0x100
                }
                9 -> {
                    priority = compositeDecoder.decodeIntElement(descriptor, 9)
                    bitMask = bitMask or 0x200
                }
                10 -> {
                    contentType = compositeDecoder.decodeStringElement(descriptor, 10)
                    bitMask = bitMask or 0x400
                }
                11 -> {
                    status = compositeDecoder.decodeIntElement(descriptor, 11)
                    bitMask = bitMask or 0x800
                }
                else -> throw UnknownFieldException(index)
            }
        }
        
        // Finish the structure before building the Record, so the decoder has consumed the whole
        // object.
        compositeDecoder.endStructure(descriptor)
        
        // The leading bitMask selects the checking constructor. For example, a missing status
        // gives 0x7ff and throws.
        return Record(
            bitMask,
            id,
            label,
            link,
            path,
            fileSize,
            version,
            checksum,
            etag,
            attempts,
            priority,
            contentType,
            status,
        )
    }

    /**
     * Serializer types must line up with element indices 0 to 11: Long, three Strings, Long, Int,
     * two Strings, two Ints, String, Int.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Long.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            Long.serializer(),
            Int.serializer(),
            String.serializer(),
            String.serializer(),
            Int.serializer(),
            Int.serializer(),
            String.serializer(),
            Int.serializer(),
        )
    }

    /**
     * Writes all twelve elements in index order and never skips one, so this output always passes
     * the all-fields check on decoding.
     */
    override fun serialize(encoder: Encoder, value: Record) {
        val descriptor = this.descriptor
        
        val compositeEncoder = encoder.beginStructure(descriptor)
        
        compositeEncoder.encodeLongElement(descriptor, 0, value._id)
        
        compositeEncoder.encodeStringElement(descriptor, 1, value.label)
        
        compositeEncoder.encodeStringElement(descriptor, 2, value.link)
        
        compositeEncoder.encodeStringElement(descriptor, 3, value.path)
        
        compositeEncoder.encodeLongElement(descriptor, 4, value.fileSize)
        
        compositeEncoder.encodeIntElement(descriptor, 5, value.version)
        
        compositeEncoder.encodeStringElement(descriptor, 6, value.checksum)
        
        compositeEncoder.encodeStringElement(descriptor, 7, value.etag)
        
        compositeEncoder.encodeIntElement(descriptor, 8, value.attempts)
        
        compositeEncoder.encodeIntElement(descriptor, 9, value.priority)
        
        compositeEncoder.encodeStringElement(descriptor, 10, value.contentType)
        
        compositeEncoder.encodeIntElement(descriptor, 11, value._status)
        
        compositeEncoder.endStructure(descriptor)
    }
}
