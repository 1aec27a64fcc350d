/*
 * Reads and writes PageResponse objects with kotlinx.serialization as a structure of nine optional
 * elements: three nullable Ints, three Booleans, two more nullable Ints and a nullable content
 * list. The descriptor fixes the element indices, childSerializers gives each index its
 * serializer, and deserialize and serialize both dispatch on those same indices, so all four must
 * change together. Decoding records which indices it saw in a bitmask that it passes to the
 * PageResponse constructor. Encoding skips null or false values unless the encoder asks for
 * defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.core5

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ErrorResponseSerializer : GeneratedSerializer<PageResponse> {
    /**
     * elementsCount must equal the number of addElement calls below, which is nine.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "gahrqrxr.bvgkewnu.splnrhrb.IetsgpwyLyozyfmivSdsoyoYfgmjfNexeudc",
        generatedSerializer = this,
        elementsCount = 9
    ).apply {
        // The order of these calls assigns indices 0 to 8. Every when branch and encode call below
        // relies on those indices. Because every element is optional, an absent key is not an
        // error when decoding.
        addElement("2PfvBxv1CpiI+hq82EmNIw==", isOptional = true)
        addElement("ywiADpZqoUh+MZ7/O5xAMQ==", isOptional = true)
        addElement("UrdPDlnRs8LYhuoKtHtG4w==", isOptional = true)
        addElement("NymTE91sSfn5dfYfYR6/bw==", isOptional = true)
        addElement("+TNSsBHa6kP/huOyx8xobA==", isOptional = true)
        addElement("NGU/VD7AZHONlf0E9SqigA==", isOptional = true)
        addElement("MsrQBojDv3hnVXpNsNbOqg==", isOptional = true)
        addElement("o4dRAgb9Trqg/M9pRe3/Sk6ZxNdpM+1I0t9USF0WMnA=", isOptional = true)
        addElement("MjEJq5kDkh1Ux57dgGlREA==", isOptional = true)
    }

    /**
     * Each position in this array is the element index. Indices 3 to 5 use plain BooleanSerializer
     * because those values are never null. Index 8 reuses PageResponse.serializers[8], wrapped as
     * nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        IntSerializer.nullable,
        IntSerializer.nullable,
        IntSerializer.nullable,
        BooleanSerializer,
        BooleanSerializer,
        BooleanSerializer,
        IntSerializer.nullable,
        IntSerializer.nullable,
        (PageResponse.serializers[8] as KSerializer<Any>).nullable
    )

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): PageResponse {
        // The loop reads all fields through b, and endStructure is later called on this same
        // decoder.
        val b = decoder.beginStructure(descriptor)
        val array = PageResponse.serializers
        b.decodeSequentially()
        var content: List<*>? = null
        var totalElements: Int? = null
        var totalPages: Int? = null
        var size: Int? = null
        var number: Int? = null
        var numberOfElements: Int? = null
        // An absent Int element stays null and an absent Boolean element stays false. These are
        // the same values that serialize treats as defaults.
        var readMore = true
        // Bit i is set when index i is decoded. Reading only indices 0 and 3 gives 1 or 8 = 9, and
        // reading all nine gives 511.
        var seen = 0
        var empty = false
        var first = false
        var last = false

        while (readMore) {
            // -1 ends the loop, and any index above 8 throws UnknownFieldException.
            val j = b.decodeElementIndex(descriptor)
            when (j) {
                -1 -> readMore = false
                0 -> {
                    // The current value is passed in as the previous value. If a key repeats, the
                    // later read replaces the earlier one and the bit is already set.
                    totalElements = b.decodeNullableSerializableElement(descriptor, 0, IntSerializer, totalElements)
                    seen = seen or 1
                }
                1 -> {
                    totalPages = b.decodeNullableSerializableElement(descriptor, 1, IntSerializer, totalPages)
                    seen = seen or 2
                }
                2 -> {
                    size = b.decodeNullableSerializableElement(descriptor, 2, IntSerializer, size)
                    seen = seen or 4
                }
                3 -> {
                    empty = b.decodeBooleanElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    first = b.decodeBooleanElement(descriptor, 4)
                    seen = seen or 16
                }
                5 -> {
                    last = b.decodeBooleanElement(descriptor, 5)
                    seen = seen or 32
                }
                6 -> {
                    number = b.decodeNullableSerializableElement(descriptor, 6, IntSerializer, number)
                    seen = seen or 64
                }
                7 -> {
                    numberOfElements = b.decodeNullableSerializableElement(descriptor, 7, IntSerializer, numberOfElements)
                    seen = seen or 128
                }
                8 -> {
                    // The element type of the list is not fixed here. array[8] is cast to
                    // KSerializer<List<*>>, and serialize uses the same cast.
                    content = b.decodeNullableSerializableElement(
                        descriptor,
                        8,
                        array[8] as KSerializer<List<*>>,
                        content
                    )
                    seen = seen or 256
                }
                else -> throw UnknownFieldException(j)
            }
        }
        b.endStructure(descriptor)
        // The bitmask goes first, followed by the values in index order from 0 to 8.
        return PageResponse(seen, totalElements, totalPages, size, empty, first, last, number, numberOfElements, content)
    }

    // An element is written when the encoder asks for all elements or the value is not its default.
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: PageResponse) {
        val b = encoder.beginStructure(descriptor)
        if (b.shouldEncodeElementDefault(descriptor, 0) || value.totalElements != null) {
            b.encodeNullableSerializableElement(descriptor, 0, IntSerializer, value.totalElements)
        }
        if (b.shouldEncodeElementDefault(descriptor, 1) || value.totalPages != null) {
            b.encodeNullableSerializableElement(descriptor, 1, IntSerializer, value.totalPages)
        }
        if (b.shouldEncodeElementDefault(descriptor, 2) || value.size != null) {
            b.encodeNullableSerializableElement(descriptor, 2, IntSerializer, value.size)
        }
        // With default encoder settings, empty = false is left out of the output, and decoding
        // then falls back to false.
        if (b.shouldEncodeElementDefault(descriptor, 3) || value.empty) {
            b.encodeBooleanElement(descriptor, 3, value.empty)
        }
        if (b.shouldEncodeElementDefault(descriptor, 4) || value.first) {
            b.encodeBooleanElement(descriptor, 4, value.first)
        }
        if (b.shouldEncodeElementDefault(descriptor, 5) || value.last) {
            b.encodeBooleanElement(descriptor, 5, value.last)
        }
        if (b.shouldEncodeElementDefault(descriptor, 6) || value.number != null) {
            b.encodeNullableSerializableElement(descriptor, 6, IntSerializer, value.number)
        }
        if (b.shouldEncodeElementDefault(descriptor, 7) || value.numberOfElements != null) {
            b.encodeNullableSerializableElement(descriptor, 7, IntSerializer, value.numberOfElements)
        }
        if (b.shouldEncodeElementDefault(descriptor, 8) || value.content != null) {
            b.encodeNullableSerializableElement(
                descriptor,
                8,
                PageResponse.serializers[8] as KSerializer<List<*>>,
                value.content
            )
        }
        b.endStructure(descriptor)
    }
}
