/*
 * Serializes and deserializes DeviceInfo as a structure of six required string elements. The
 * descriptor is built once when the object initializes and fixes each element's index and wire
 * name. serialize writes every field in index order. deserialize reads elements in whatever order
 * the decoder reports, records which ones arrived in a bitmask, and leaves the missing-field check
 * to the DeviceInfo bitmask constructor. The file-level suppressions let it use the library's
 * internal serializer classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.device

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException

object InfoSerializer : GeneratedSerializer<DeviceInfo> {
    override val descriptor: SerialDescriptor
    init {
        // The descriptor is declared with six elements; the names added below, not the Kotlin
        // property names, are what formats use as keys.
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.bkkxihypbx.fxvswe.llqyms.bszacme.kcyiqfwld.xgxeyxzgdx.soxvcna.jqmzdyp.kasgiddc.OafnmqxGmueegMsnoijrltlYihofidbznxDadturmqhk", InfoSerializer, 6)
        // Insertion order sets the index: this one is 0 (name) and the last is 5 (region). Passing
        // false marks every element as required.
        pluginGeneratedSerialDescriptor.addElement("4zFn2v7vqrlCJ+jckT2fRQ==", false)
        pluginGeneratedSerialDescriptor.addElement("y/ZaV7g/I7l5D1xN4A3NqQ==", false)
        pluginGeneratedSerialDescriptor.addElement("fUiIvY54w44jrx3lMfY+Qg==", false)
        pluginGeneratedSerialDescriptor.addElement("4PiYjGkDBQML2z809t3xJA==", false)
        pluginGeneratedSerialDescriptor.addElement("2DiTSTB3aUvcxqUA+hi12w==", false)
        pluginGeneratedSerialDescriptor.addElement("3BBwsnbhd/4dXar6JJN4IA==", false)
        descriptor = pluginGeneratedSerialDescriptor
    }
    /**
     * One string serializer per element, in the same index order as the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer)
    }
    override fun deserialize(decoder: Decoder): DeviceInfo {
        // Each bit of seen1 marks one field that has been read
        var seen1: Int = 0
        val descriptor = descriptor
        var name: String? = null
        var version: String? = null
        var vendor: String? = null
        var product: String? = null
        var build: String? = null
        var region: String? = null
        val compositeDecoder = decoder.beginStructure(descriptor)
        // The returned flag is ignored, so decoding always goes through the index loop below.
        compositeDecoder.decodeSequentially()
        var decodeIndex: Int = 0
        // Loop flag, cleared only when the decoder signals the end of the structure.
        var decodeIndex2: Boolean = true
        while (decodeIndex2) {
            // The decoder returns an element index, -1 at the end, and any index outside 0 to 5
            // raises UnknownFieldException.
            decodeIndex = compositeDecoder.decodeElementIndex(descriptor)
            when (decodeIndex) {
                -1 -> {
                    decodeIndex2 = false
                }
                0 -> {
                    name = compositeDecoder.decodeStringElement(descriptor, 0)
                    // Bits are 1, 2, 4, 8, 16, 32 for indices 0 to 5, so all six fields give 63. A
                    // repeated field overwrites the earlier value and leaves the mask unchanged.
                    seen1 = seen1 or 1
                }
                1 -> {
                    version = compositeDecoder.decodeStringElement(descriptor, 1)
                    seen1 = seen1 or 2
                }
                2 -> {
                    vendor = compositeDecoder.decodeStringElement(descriptor, 2)
                    seen1 = seen1 or 4
                }
                3 -> {
                    product = compositeDecoder.decodeStringElement(descriptor, 3)
                    seen1 = seen1 or 8
                }
                4 -> {
                    build = compositeDecoder.decodeStringElement(descriptor, 4)
                    seen1 = seen1 or 16
                }
                5 -> {
                    region = compositeDecoder.decodeStringElement(descriptor, 5)
                    seen1 = seen1 or 32
                }
                else -> throw UnknownFieldException(decodeIndex)
            }
        }
        // The structure is closed before construction, so a missing field is reported only after
        // all input for this object is consumed.
        compositeDecoder.endStructure(descriptor)
        return DeviceInfo(seen1, name, version, vendor, product, build, region)
    }
    /**
     * Empty body; calling it only forces the object, and thus its descriptor, to initialize.
     */
    fun init() {
    }
    /**
     * Every field is written unconditionally, since none has a default.
     */
    override fun serialize(encoder: Encoder, value: DeviceInfo) {
        val descriptor = descriptor
        val beginStructure = encoder.beginStructure(descriptor)
        val name = value.name
        beginStructure.encodeStringElement(descriptor, 0, name)
        beginStructure.encodeStringElement(descriptor, 1, value.version)
        beginStructure.encodeStringElement(descriptor, 2, value.vendor)
        beginStructure.encodeStringElement(descriptor, 3, value.product)
        beginStructure.encodeStringElement(descriptor, 4, value.build)
        beginStructure.encodeStringElement(descriptor, 5, value.region)
        beginStructure.endStructure(descriptor)
    }
}
