/*
 * Converts Record to and from any kotlinx.serialization format by hand, as a structure of twelve
 * required elements. The descriptor, childSerializers, deserialize and serialize share one index
 * scheme: element i has the i-th child serializer, is read by branch i and is written by the i-th
 * encode call. deserialize collects values into locals plus a presence bitmask, and Record's
 * checking constructor then throws if any element was absent.
 */
package app.model.info

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor

/**
 * GeneratedSerializer is internal kotlinx.serialization API
 * and needs this opt-in.
 */
@OptIn(InternalSerializationApi::class)
object RecordSerializer : GeneratedSerializer<Record> {
    /**
     * The twelve element calls must match childSerializers. Each element's index is its position
     * here, and deserialize, serialize and childSerializers all rely on that order.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.example.sivq.tmlnqt.mglsmmqzs.sbbazqsxv.qzbbmgjuk.goognh.WwbdwsjooQdlloaxkqhyWdidaovbrbjzElrluryexJfukefyozici") {
        
        // Element 0 carries _id. Each name string is the key that name-based formats read and
        // write for its field, so editing one changes the stored shape.
        element("MQ7vY8A3rwxsyfqub4hOTw==", childSerializers()[0].descriptor, isOptional = false)
        
        element("yLi4t/9qpcFTU7YlQG+NOQ==", childSerializers()[1].descriptor, isOptional = false)
        
        element("HkoSe/mXvylr/LVkITaYFw==", childSerializers()[2].descriptor, isOptional = false)
        
        element("QSPQahPtM19KwHfyVFhBTA==", childSerializers()[3].descriptor, isOptional = false)
        
        element("zLiF+EqrVvs9boji3yzOhw==", childSerializers()[4].descriptor, isOptional = false)
        
        element("7CRo9JYxH2fJ2W6erho/Bg==", childSerializers()[5].descriptor, isOptional = false)
        
        element("WxqiL99I7BV1aXwbKOhWSQ==", childSerializers()[6].descriptor, isOptional = false)
        
        element("KuzhXyEdrYa6QH8YJoY5dw==", childSerializers()[7].descriptor, isOptional = false)
        
        element("x7hpBcDrYNeDSKFJt53Pmg==", childSerializers()[8].descriptor, isOptional = false)
        
        element("aKKTw2y5ttZ7rOYQbLCmHA==", childSerializers()[9].descriptor, isOptional = false)
        
        element("cO6snOw8nGkmQMciZaBOcw==", childSerializers()[10].descriptor, isOptional = false)
        
        // Index 11 is _status, the last element. A new field needs index 12 here, a serializer in
        // childSerializers, branches in both methods, and a wider mask than 0xfff in Record.
        element("xybDgWNqE4ptLMKwEt213w==", childSerializers()[11].descriptor, isOptional = false)
    }

    /**
     * Reads elements in whatever order the decoder yields them. Each value goes into its local and
     * sets bit index in bitMask until the decoder signals the end.
     */
    override fun deserialize(decoder: Decoder): Record {
        val descriptor = this.descriptor
        
        // Opens the structure with this descriptor so the decoder knows the element names and
        // types; it is paired with endStructure below.
        val compositeDecoder = decoder.beginStructure(descriptor)
        
        compositeDecoder.decodeSequentially()
        
        var readAll = true
        
        // These defaults only make the locals definitely assigned. A field that never arrives
        // leaves its bit clear and Record's constructor throws, so no default reaches a returned
        // Record.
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
        
        // Bit i is set when index i is decoded. Reading indices 0 to 10 but not 11 leaves 0x7ff. A
        // repeated index overwrites its local and leaves the bit as it was, so the last value
        // wins.
        var bitMask = 0
        
        while (readAll) {
            
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> {
                    readAll = false
                }
                // Each branch's decode call matches the type of the child serializer at the same
                // index, here Long.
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
                // Any index other than 0 to 11 or -1, such as a format's unknown-name marker,
                // reaches the else branch and throws.
                11 -> {
                    status = compositeDecoder.decodeIntElement(descriptor, 11)
                    bitMask = bitMask or 0x800
                }
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        
        // Closes the structure before the Record is built, so a missing-field error is raised only
        // after this object's input has been read.
        compositeDecoder.endStructure(descriptor)
        
        // Passing the Int bitMask first selects the secondary constructor, not the primary one
        // whose first parameter is a Long, and that constructor performs the presence check.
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
     * The descriptor takes each element's descriptor from this array, so reordering it without the
     * decode and encode branches would misread data.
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
     * Writes all twelve elements unconditionally in index order, so every output holds each field
     * that deserialize requires.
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
