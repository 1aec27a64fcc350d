/*
 * Converts QueryRequest to and from any kotlinx.serialization format by hand, following the
 * plugin-generated serializer pattern. The descriptor names 18 optional elements whose positions
 * match the property order of QueryRequest. serialize writes an element only when it differs from
 * its default or the format asks for defaults. deserialize reads elements in whatever order the
 * decoder reports them, records each seen index in a bitmask and passes that mask to the bitmask
 * constructor. The file-level suppression lets the code reach library members that are otherwise
 * not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.query

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

// Serializer for QueryRequest; every element is optional
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object QuerySerializer : GeneratedSerializer<QueryRequest> {
    /**
     * The serial name and the 18 element names are used as given; in formats that key by name,
     * such as JSON, these strings rather than the property names are the keys read and written.
     * The third argument, 18, must equal the number of addElement calls below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.dorsanix.sivq.yxbe.ospvzi.koxkmbnpeg.wlzxid.gqpampl.OmkvhgKxhbsbuxevfqRlhhqxogguwvjUmecxicdWiiqzebwkd", QuerySerializer, 18).apply {
            // Element order here fixes the indexes 0 to 17 used in serialize and deserialize, the
            // first being csEmail and the last extra; isOptional = true lets a decoder accept
            // input that omits the element.
            addElement("qs4ldUvmDnCDLsmZT2mLLg==", isOptional = true)
            addElement("jkeO3w9xC9i/kIzeoZLZQg==", isOptional = true)
            addElement("7JM+LtOP8h6MO7yNVNLllg==", isOptional = true)
            addElement("oe7A2kqvxkEaGls0OIzpdw==", isOptional = true)
            addElement("0ey2iN2uOQzqsQuzz+unPg==", isOptional = true)
            addElement("MiVNl1Z40yUX4+Tj0En9/w==", isOptional = true)
            addElement("mzG4nbB8NUzCtfrbKcr3/Q==", isOptional = true)
            addElement("LBesA1w/3bsOjFcGFAvjrg==", isOptional = true)
            addElement("ZY2hUejULL12l6NAUt6wcg==", isOptional = true)
            addElement("vQAvamYBA/sN/7dMzNIaEQ==", isOptional = true)
            addElement("5PDFH95+H6R9yfBlbXFXYQ==", isOptional = true)
            addElement("EiqO0EcSxAoPPZM0QKnZRQ==", isOptional = true)
            addElement("/39aSzc2k8hAXDA/a4wnJg==", isOptional = true)
            addElement("IsVJRq9qiQPxQS21cnBqyw==", isOptional = true)
            addElement("62ugQGt1gxPS2oGMYn3VlA==", isOptional = true)
            addElement("k+ol1K40WaH93d2qlbaEaw==", isOptional = true)
            addElement("KmGPrIIciiJ33BjrsCQryQ==", isOptional = true)
            addElement("iA2tyr95zhnWQ1xBinWEoQ==", isOptional = true)
        }

    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        // Returns one serializer per element in index order, each nullable except the Boolean for
        // top; the tags slot reuses the list serializer from QueryRequest.childSerializers, cast
        // because that array is typed with star projections.
        val serializers = QueryRequest.childSerializers
            return arrayOf(String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                Long.serializer().nullable,
                String.serializer().nullable,
                Boolean.serializer(),
                Int.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                (serializers[13] as KSerializer<List<String>>).nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable)
    }
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: QueryRequest) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        val serializers = QueryRequest.childSerializers
        // Each element follows the same rule: it is written when the format asks for defaults at
        // that index or the value is not null, so with a format that skips defaults, a request
        // holding only productId = 42 writes just element 3.
        if (output.shouldEncodeElementDefault(desc, 0) || value.csEmail != null) output.encodeNullableSerializableElement(desc, 0, String.serializer(), value.csEmail)
        if (output.shouldEncodeElementDefault(desc, 1) || value.label != null) output.encodeNullableSerializableElement(desc, 1, String.serializer(), value.label)
        if (output.shouldEncodeElementDefault(desc, 2) || value.note != null) output.encodeNullableSerializableElement(desc, 2, String.serializer(), value.note)
        if (output.shouldEncodeElementDefault(desc, 3) || value.productId != null) output.encodeNullableSerializableElement(desc, 3, Long.serializer(), value.productId)
        if (output.shouldEncodeElementDefault(desc, 4) || value.region != null) output.encodeNullableSerializableElement(desc, 4, String.serializer(), value.region)
        // top is a non-null Boolean, so its default test is the value itself: false is written
        // only when defaults are requested, true always.
        if (output.shouldEncodeElementDefault(desc, 5) || value.top) output.encodeBooleanElement(desc, 5, value.top)
        if (output.shouldEncodeElementDefault(desc, 6) || value.sort != null) output.encodeNullableSerializableElement(desc, 6, Int.serializer(), value.sort)
        if (output.shouldEncodeElementDefault(desc, 7) || value.category != null) output.encodeNullableSerializableElement(desc, 7, String.serializer(), value.category)
        if (output.shouldEncodeElementDefault(desc, 8) || value.language != null) output.encodeNullableSerializableElement(desc, 8, String.serializer(), value.language)
        if (output.shouldEncodeElementDefault(desc, 9) || value.source != null) output.encodeNullableSerializableElement(desc, 9, String.serializer(), value.source)
        if (output.shouldEncodeElementDefault(desc, 10) || value.target != null) output.encodeNullableSerializableElement(desc, 10, String.serializer(), value.target)
        if (output.shouldEncodeElementDefault(desc, 11) || value.channel != null) output.encodeNullableSerializableElement(desc, 11, String.serializer(), value.channel)
        if (output.shouldEncodeElementDefault(desc, 12) || value.keyword != null) output.encodeNullableSerializableElement(desc, 12, String.serializer(), value.keyword)
        // tags is written with the list serializer from slot 13; a non-null empty list is still
        // written because only null counts as its default.
        if (output.shouldEncodeElementDefault(desc, 13) || value.tags != null) output.encodeNullableSerializableElement(desc, 13, serializers[13] as KSerializer<List<String>>, value.tags)
        if (output.shouldEncodeElementDefault(desc, 14) || value.term != null) output.encodeNullableSerializableElement(desc, 14, String.serializer(), value.term)
        if (output.shouldEncodeElementDefault(desc, 15) || value.filter != null) output.encodeNullableSerializableElement(desc, 15, String.serializer(), value.filter)
        if (output.shouldEncodeElementDefault(desc, 16) || value.scope != null) output.encodeNullableSerializableElement(desc, 16, String.serializer(), value.scope)
        if (output.shouldEncodeElementDefault(desc, 17) || value.extra != null) output.encodeNullableSerializableElement(desc, 17, String.serializer(), value.extra)
        // Closes the structure opened by beginStructure and must follow every element write.
        output.endStructure(desc)
    }
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): QueryRequest {
        val desc = descriptor
        // The locals below start at the same defaults as the QueryRequest properties, and each
        // decoded element overwrites its local and sets its bit.
        val input = decoder.beginStructure(desc)
        val serializers = QueryRequest.childSerializers
        input.decodeSequentially()
        // Gathers one bit per element seen, bit n for index n; for input carrying only label and
        // top it ends as 0x2 or 0x20, which is 0x22.
        var bitMask = 0
        var csEmail: String? = null
        var label: String? = null
        var note: String? = null
        var productId: Long? = null
        var region: String? = null
        var top = false
        var sort: Int? = null
        var category: String? = null
        var language: String? = null
        var source: String? = null
        var target: String? = null
        var channel: String? = null
        var keyword: String? = null
        var tags: List<String>? = null
        var term: String? = null
        var filter: String? = null
        var scope: String? = null
        var extra: String? = null
        var running = true
        // The loop asks the decoder for the next element index until DECODE_DONE, so elements may
        // arrive in any order and an index can repeat, in which case the later value replaces the
        // earlier one.
        while (running) {
            val idx = input.decodeElementIndex(desc)
            when (idx) {
                CompositeDecoder.DECODE_DONE -> running = false
                0 -> {
                    csEmail = input.decodeNullableSerializableElement(desc, 0, String.serializer(), csEmail)
                    bitMask = bitMask or 0x00000001
                }
                1 -> {
                    label = input.decodeNullableSerializableElement(desc, 1, String.serializer(), label)
                    bitMask = bitMask or 0x00000002
                }
                2 -> {
                    note = input.decodeNullableSerializableElement(desc, 2, String.serializer(), note)
                    bitMask = bitMask or 0x00000004
                }
                3 -> {
                    productId = input.decodeNullableSerializableElement(desc, 3, Long.serializer(), productId)
                    bitMask = bitMask or 0x00000008
                }
                4 -> {
                    region = input.decodeNullableSerializableElement(desc, 4, String.serializer(), region)
                    bitMask = bitMask or 0x00000010
                }
                5 -> {
                    // top is decoded as a plain Boolean with no nullable serializer, unlike every
                    // other element.
                    top = input.decodeBooleanElement(desc, 5)
                    bitMask = bitMask or 0x00000020
                }
                6 -> {
                    sort = input.decodeNullableSerializableElement(desc, 6, Int.serializer(), sort)
                    bitMask = bitMask or 0x00000040
                }
                7 -> {
                    category = input.decodeNullableSerializableElement(desc, 7, String.serializer(), category)
                    bitMask = bitMask or 0x00000080
                }
                8 -> {
                    language = input.decodeNullableSerializableElement(desc, 8, String.serializer(), language)
                    bitMask = bitMask or 0x00000100
                }
                9 -> {
                    source = input.decodeNullableSerializableElement(desc, 9, String.serializer(), source)
                    bitMask = bitMask or 0x00000200
                }
                10 -> {
                    target = input.decodeNullableSerializableElement(desc, 10, String.serializer(), target)
                    bitMask = bitMask or 0x00000400
                }
                11 -> {
                    channel = input.decodeNullableSerializableElement(desc, 11, String.serializer(), channel)
                    bitMask = bitMask or 0x00000800
                }
                12 -> {
                    keyword = input.decodeNullableSerializableElement(desc, 12, String.serializer(), keyword)
                    bitMask = bitMask or 0x00001000
                }
                13 -> {
                    // Uses the same list serializer from slot 13 that serialize writes tags with,
                    // so both directions agree on the list format.
                    tags = input.decodeNullableSerializableElement(desc, 13, serializers[13] as KSerializer<List<String>>, tags)
                    bitMask = bitMask or 0x00002000
                }
                14 -> {
                    term = input.decodeNullableSerializableElement(desc, 14, String.serializer(), term)
                    bitMask = bitMask or 0x00004000
                }
                15 -> {
                    filter = input.decodeNullableSerializableElement(desc, 15, String.serializer(), filter)
                    bitMask = bitMask or 0x00008000
                }
                16 -> {
                    scope = input.decodeNullableSerializableElement(desc, 16, String.serializer(), scope)
                    bitMask = bitMask or 0x00010000
                }
                // Index 17 is the last element; any index the decoder reports outside 0 to 17,
                // other than DECODE_DONE, reaches the else branch and raises
                // UnknownFieldException.
                17 -> {
                    extra = input.decodeNullableSerializableElement(desc, 17, String.serializer(), extra)
                    bitMask = bitMask or 0x00020000
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        // Runs after DECODE_DONE and before the result is built, so the decoder finishes the
        // structure it opened in beginStructure.
        input.endStructure(desc)
        // The bitmask constructor replaces any property whose bit is unset with its default, so
        // omitted elements end up null, or false for top, matching the starting values of the
        // locals.
        return QueryRequest(bitMask, csEmail, label, note, productId, region, top, sort, category, language, source, target, channel, keyword, tags, term, filter, scope, extra)
    }
}
