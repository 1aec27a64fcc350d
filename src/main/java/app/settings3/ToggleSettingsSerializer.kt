/*
 * Reads and writes ToggleSettings as a structure of six optional elements. deserialize loops over
 * the element indices the format reports, records each value with a bit in seenFields, and hands
 * both to the ToggleSettings constructor, which fills unset fields with false or null. serialize
 * writes a field only when it differs from that default or the format asks for defaults, so
 * writing and reading agree on the same defaults. The element order in descriptor,
 * childSerializers, deserialize and serialize must stay the same.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.settings3

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ToggleSettingsSerializer : GeneratedSerializer<ToggleSettings> {
    /**
     * The second argument of each addElement marks the element optional, so decoding does not fail
     * when any of the six is absent; the element count 6 must match the number of addElement
     * calls.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "uioffhe.zjwcrhjx.knpzjszu.cawpaunh.qwoaahim.fxvrtkf.JiybgzhutZrstuwFwxfrmbkgdxSwpwrhfniMfqoqshizrdlq", this,
            6
        ).apply {
            addElement("GGvXIwvS2RACNmOYkDL+Vw==", true)
            addElement("GtZCaKBNAa1BQtUevqGpbQ==", true)
            addElement("xybDgWNqE4ptLMKwEt213w==", true)
            addElement("xFsOD8Jbv/w+cHcuPcjYXQ==", true)
            addElement("xBMoL0D1RRGczD1Qt/39zg==", true)
            addElement("/aGb+pby/DsGxvMfLp+IgQ==", true)
        }

    /**
     * Element serializers in field order 0 to 5; entries 2 and 3 must stay aligned with the index
     * branches in deserialize and the slots written in serialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Boolean.serializer(),
            Boolean.serializer(),
            Int.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer(),
            Boolean.serializer(),
        )

    override fun deserialize(decoder: Decoder): ToggleSettings {
        val composite = decoder.beginStructure(descriptor)
        composite.decodeSequentially()
        var status: Int? = null
        var label: String? = null
        var reading = true
        // The bit 1 shl index is set when element index is read; for example input holding only
        // label and pinned ends with 8 or 32 = 40.
        var seenFields = 0
        var enabled = false
        var muted = false
        var visible = false
        var pinned = false
        while (reading) {
            val index = composite.decodeElementIndex(descriptor)
            // -1 is CompositeDecoder.DECODE_DONE, returned once the format has no more elements.
            if (index == -1) {
                reading = false
            } else if (index == 0) {
                enabled = composite.decodeBooleanElement(descriptor, 0)
                seenFields = seenFields or 1
            } else if (index == 1) {
                muted = composite.decodeBooleanElement(descriptor, 1)
                seenFields = seenFields or 2
            } else if (index == 2) {
                // The current status is passed as the previous value, and the nullable form of the
                // call accepts an explicit null in the input.
                status = composite.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), status)
                seenFields = seenFields or 4
            } else if (index == 3) {
                label = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), label)
                seenFields = seenFields or 8
            } else if (index == 4) {
                visible = composite.decodeBooleanElement(descriptor, 4)
                seenFields = seenFields or 16
            } else if (index == 5) {
                pinned = composite.decodeBooleanElement(descriptor, 5)
                seenFields = seenFields or 32
            } else {
                // Any other index, including the library's unknown-name marker, ends decoding with
                // UnknownFieldException.
                throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)
        // Values whose bit is unset are ignored here; the constructor replaces them with defaults.
        return ToggleSettings(seenFields, enabled, muted, status, label, visible, pinned)
    }

    override fun serialize(encoder: Encoder, value: ToggleSettings) {
        val composite = encoder.beginStructure(descriptor)
        // A field equal to its default (false or null) is written only when the format encodes
        // defaults; otherwise it is left out and decoding restores the same default.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.enabled) {
            composite.encodeBooleanElement(descriptor, 0, value.enabled)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.muted) {
            composite.encodeBooleanElement(descriptor, 1, value.muted)
        }
        // A null status is skipped unless defaults are encoded; when it is written, null goes out
        // as an explicit null element.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.status != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, Int.serializer(), value.status)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.label != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.label)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.visible) {
            composite.encodeBooleanElement(descriptor, 4, value.visible)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.pinned) {
            composite.encodeBooleanElement(descriptor, 5, value.pinned)
        }
        composite.endStructure(descriptor)
    }
}
