/*
 * Encodes and decodes AppConfig with kotlinx.serialization as a 19-element structure, in the same
 * shape the plugin generates. The descriptor fixes each field's index and serial name. serialize
 * writes elements by those indices. deserialize reads elements in any order into a slot array,
 * marks each index it sees as a bit in mask, checks the required bits, then builds AppConfig. The
 * index order must agree across the descriptor, childSerializers, serialize, deserialize and the
 * constructor's parameter order. The file-level suppress and opt-in permit the internal serializer
 * classes and throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.config5

import app.text5.StringTriple
import app.text5.StringTripleSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * AppConfig 的序列化器
 */
object AppConfigSerializer : GeneratedSerializer<AppConfig> {
    /**
     * Takes a serial name and an element count of 19; passing this lets the descriptor take its
     * element descriptors from childSerializers. Formats such as JSON use the element names below
     * as keys, and several of them differ from the property names.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "psjpqonirq.ccmxopuy.mnqxfvvjbo.mzjchuf.ZgzzhpwycZhppgnsgtwzyiDuutvciyxirkBzkhqdZnxvkldu", 
        this, 
        19
    ).apply {
        // Each addElement's position is its index, and the boolean marks the element optional;
        // inserting or reordering a line here shifts every index used below.
        addElement("i18nLastUpdateTime", false)
        addElement("qcftrawpnwkCutebyamMsqbfhbfbo", false)
        addElement("yrwiuclgshwfPgswfgktjmofKarih", false)
        addElement("partnershipUrl", false)
        addElement("cqdirulYxezqpNjwhdmwiCanwrdmAvnio", false)
        addElement("weenjmaarvzCdgzpLrdxrFsadyntzGhbniemb", false)
        addElement("csEmail", false)
        addElement("sdkProvider", false)
        addElement("crossRegionIp", false)
        addElement("kycFirst", false)
        // The only optional element: it may be absent on input, and deserialize then falls back to
        // true.
        addElement("loginFirst", true)
        addElement("csContactNumber", false)
        addElement("indexH5Url", false)
        addElement("csWhatsApp", false)
        addElement("csServiceTime", false)
        addElement("uwfqpmyaxxDldkdgqFsreeoJnexlh", false)
        addElement("dlkugKxtslqPcwsvdftTnjbloZkllo", false)
        addElement("btzpdbjiwJlcyaOcnuymbaLhhvqhcatcIcctkz", false)
        addElement("wsxguyoQugrbtHjvbyvfsnfVbitpvsftMoclsslvewv", false)
    }

    /**
     * One serializer per element, in descriptor index order; index 7 is the nested StringTriple
     * and the rest are primitives.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        LongSerializer,
        BooleanSerializer,
        BooleanSerializer,
        StringSerializer,
        BooleanSerializer,
        BooleanSerializer,
        StringSerializer,
        StringTripleSerializer,
        BooleanSerializer,
        BooleanSerializer,
        BooleanSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        BooleanSerializer,
        StringSerializer,
        LongSerializer,
        BooleanSerializer
    )

    override fun serialize(encoder: Encoder, value: AppConfig) {
        val output = encoder.beginStructure(descriptor)
        output.encodeLongElement(descriptor, 0, value.i18nLastUpdateTime)
        output.encodeBooleanElement(descriptor, 1, value.showBanner)
        output.encodeBooleanElement(descriptor, 2, value.showPromo)
        output.encodeStringElement(descriptor, 3, value.partnershipUrl)
        output.encodeBooleanElement(descriptor, 4, value.allowShare)
        output.encodeBooleanElement(descriptor, 5, value.allowExport)
        output.encodeStringElement(descriptor, 6, value.csEmail)
        // The StringTriple goes through its own serializer as a nested value rather than as a
        // primitive.
        output.encodeSerializableElement(descriptor, 7, StringTripleSerializer, value.sdkProvider)
        output.encodeBooleanElement(descriptor, 8, value.crossRegionIp)
        output.encodeBooleanElement(descriptor, 9, value.kycFirst)
        // loginFirst is written only when the format asks for defaults or the value is false. True
        // can be skipped because decoding an absent key yields true, so a round trip keeps the
        // value. Example: loginFirst=true with default encoding off produces no key at all.
        if (output.shouldEncodeElementDefault(descriptor, 10) || !value.loginFirst) {
            output.encodeBooleanElement(descriptor, 10, value.loginFirst)
        }
        output.encodeStringElement(descriptor, 11, value.csContactNumber)
        output.encodeStringElement(descriptor, 12, value.indexH5Url)
        output.encodeStringElement(descriptor, 13, value.csWhatsApp)
        output.encodeStringElement(descriptor, 14, value.csServiceTime)
        output.encodeBooleanElement(descriptor, 15, value.enableTracking)
        output.encodeStringElement(descriptor, 16, value.supportUrl)
        output.encodeLongElement(descriptor, 17, value.expiryTime)
        output.encodeBooleanElement(descriptor, 18, value.enabled)
        // Closes the structure opened above; formats use this to emit closing tokens such as a
        // JSON brace.
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AppConfig {
        val input = decoder.beginStructure(descriptor)
        input.decodeSequentially()
        // One slot per element index, null until that element is decoded; the casts at the end
        // rely on the required slots being filled.
        val result = Array<Any?>(19) { null }
        // Bit n is set once element n has been read, e.g. index 3 sets 8 and index 10 sets 1024.
        var mask = 0
        var i = 1
        // Runs until decodeElementIndex returns -1 (end of structure); i only serves as the loop
        // flag. A repeated key overwrites its slot, and its bit stays set.
        while (i != 0) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> i = 0
                0 -> {
                    result[0] = input.decodeLongElement(descriptor, 0)
                    mask = mask or 1
                }
                1 -> {
                    result[1] = input.decodeBooleanElement(descriptor, 1)
                    mask = mask or 2
                }
                2 -> {
                    result[2] = input.decodeBooleanElement(descriptor, 2)
                    mask = mask or 4
                }
                3 -> {
                    result[3] = input.decodeStringElement(descriptor, 3)
                    mask = mask or 8
                }
                4 -> {
                    result[4] = input.decodeBooleanElement(descriptor, 4)
                    mask = mask or 16
                }
                5 -> {
                    result[5] = input.decodeBooleanElement(descriptor, 5)
                    mask = mask or 32
                }
                6 -> {
                    result[6] = input.decodeStringElement(descriptor, 6)
                    mask = mask or 64
                }
                7 -> {
                    // Passes the slot's current value as the previous value: null the first time,
                    // or the earlier triple if the key repeats.
                    result[7] = input.decodeSerializableElement(
                        descriptor, 7, StringTripleSerializer, result[7] as StringTriple?
                    )
                    mask = mask or 128
                }
                8 -> {
                    result[8] = input.decodeBooleanElement(descriptor, 8)
                    mask = mask or 256
                }
                9 -> {
                    result[9] = input.decodeBooleanElement(descriptor, 9)
                    mask = mask or 512
                }
                10 -> {
                    result[10] = input.decodeBooleanElement(descriptor, 10)
                    mask = mask or 1024
                }
                11 -> {
                    result[11] = input.decodeStringElement(descriptor, 11)
                    mask = mask or 2048
                }
                12 -> {
                    result[12] = input.decodeStringElement(descriptor, 12)
                    mask = mask or 4096
                }
                13 -> {
                    result[13] = input.decodeStringElement(descriptor, 13)
                    mask = mask or 8192
                }
                14 -> {
                    result[14] = input.decodeStringElement(descriptor, 14)
                    mask = mask or 16384
                }
                15 -> {
                    result[15] = input.decodeBooleanElement(descriptor, 15)
                    mask = mask or 32768
                }
                16 -> {
                    result[16] = input.decodeStringElement(descriptor, 16)
                    mask = mask or 65536
                }
                17 -> {
                    result[17] = input.decodeLongElement(descriptor, 17)
                    mask = mask or 131072
                }
                18 -> {
                    result[18] = input.decodeBooleanElement(descriptor, 18)
                    mask = mask or 262144
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is ended before validation, so a missing field is reported only after the
        // whole input has been consumed.
        input.endStructure(descriptor)
        // 除 loginFirst 外的字段都必须出现
        if (523263 != (mask and 0x7fbff)) {
            // 0x7fbff equals 523263: all 19 low bits except 1024. Example: if csEmail is absent,
            // bit 64 is clear, the masked value is 523199, and this throws with the seen mask and
            // the descriptor.
            throwMissingFieldException(mask, 523263, descriptor)
        }
        // Arguments follow constructor order. loginFirst takes true when bit 1024 is clear, which
        // matches the property default; every other cast depends on the mask check having
        // confirmed that its slot was filled.
        return AppConfig(
            result[0] as Long,
            result[1] as Boolean,
            result[2] as Boolean,
            result[3] as String,
            result[4] as Boolean,
            result[5] as Boolean,
            result[6] as String,
            result[7] as StringTriple,
            result[8] as Boolean,
            result[9] as Boolean,
            if ((mask and 1024) == 0) true else result[10] as Boolean,
            result[11] as String,
            result[12] as String,
            result[13] as String,
            result[14] as String,
            result[15] as Boolean,
            result[16] as String,
            result[17] as Long,
            result[18] as Boolean
        )
    }
}
