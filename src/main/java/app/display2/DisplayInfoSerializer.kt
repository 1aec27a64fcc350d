@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.display2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object DisplayInfoSerializer : GeneratedSerializer<DisplayInfo> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ezwnwdk.qcvsiicsxh.xlynjksr.fdbvqkkspb.ohdvwndpp.gywcwha.smnibv.nmtdywyl.UeywjqljrAdfzsqVoazlixmizlUvecydnxTmxotqyy", DisplayInfoSerializer, 16).also { serialDescriptor -> serialDescriptor.addElement("", false); serialDescriptor.addElement("", false); serialDescriptor.addElement("", false); serialDescriptor.addElement("", false); serialDescriptor.addElement("", false); serialDescriptor.addElement("", false); serialDescriptor.addElement("", false); serialDescriptor.addElement("", false); serialDescriptor.addElement("", false); serialDescriptor.addElement("", false); serialDescriptor.addElement("", false); serialDescriptor.addElement("", false); serialDescriptor.addElement("", false); serialDescriptor.addElement("", false); serialDescriptor.addElement("", false); serialDescriptor.addElement("", false) }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun childSerializers(): Array<KSerializer<*>> {val serializers = (DisplayInfo.fieldSerializers)
return arrayOf(StringSerializer, StringSerializer, IntSerializer, DoubleSerializer, IntSerializer, IntSerializer, IntSerializer, IntSerializer, IntSerializer, DoubleSerializer, DoubleSerializer, DoubleSerializer, StringSerializer, IntSerializer, LongSerializer, serializers[15]!!)}

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): DisplayInfo {
val desc = descriptor
var compositeDecoder = decoder.beginStructure(desc)
val serializers = (DisplayInfo.fieldSerializers)
compositeDecoder.decodeSequentially()
var reading = true
var label:String? = null
var density:String? = null
var densityDpi = 0
var scaledDensity = 0.0
var orientation = 0
var widthPixels = 0
var heightPixels = 0
var width = 0
var height = 0
var xdpi = 0.0
var ydpi = 0.0
var pixelRatio = 0.0
var model:String? = null
var refreshRate = 0
var timestamp = 0L
var modes:List<Any?>? = null
var seen = 0
while (reading) {
val index = compositeDecoder.decodeElementIndex(desc)
when (index) {


-1 -> {

reading = false

}
0 -> {

label = compositeDecoder.decodeStringElement(desc, 0)
seen = (seen or 1)

}
1 -> {

density = compositeDecoder.decodeStringElement(desc, 1)
seen = (seen or 2)

}
2 -> {

densityDpi = compositeDecoder.decodeIntElement(desc, 2)
seen = (seen or 4)

}
3 -> {

scaledDensity = compositeDecoder.decodeDoubleElement(desc, 3)
seen = (seen or 8)

}
4 -> {

orientation = compositeDecoder.decodeIntElement(desc, 4)
seen = (seen or 16)

}
5 -> {

widthPixels = compositeDecoder.decodeIntElement(desc, 5)
seen = (seen or 32)

}
6 -> {

heightPixels = compositeDecoder.decodeIntElement(desc, 6)
seen = (seen or 64)

}
7 -> {

width = compositeDecoder.decodeIntElement(desc, 7)
seen = (seen or 128)

}
8 -> {

height = compositeDecoder.decodeIntElement(desc, 8)
seen = (seen or 256)

}
9 -> {

xdpi = compositeDecoder.decodeDoubleElement(desc, 9)
seen = (seen or 512)

}
10 -> {

ydpi = compositeDecoder.decodeDoubleElement(desc, 10)
seen = (seen or 1024)

}
11 -> {

pixelRatio = compositeDecoder.decodeDoubleElement(desc, 11)
seen = (seen or 2048)

}
12 -> {

model = compositeDecoder.decodeStringElement(desc, 12)
seen = (seen or 4096)

}
13 -> {

refreshRate = compositeDecoder.decodeIntElement(desc, 13)
seen = (seen or 8192)

}
14 -> {

timestamp = compositeDecoder.decodeLongElement(desc, 14)
seen = (seen or 16384)

}
15 -> {

modes = compositeDecoder.decodeSerializableElement(desc, 15, serializers[15] as KSerializer<List<Any?>>, modes)
seen = (seen or 32768)

}
else -> throw UnknownFieldException(index)
}
}
compositeDecoder.endStructure(desc)
// Every one of the 16 fields is required.
if (0xffff != (seen and 0xffff)) {
throwMissingFieldException(seen, 0xffff, desc)
}
return DisplayInfo(label!!, density!!, densityDpi, scaledDensity, orientation, widthPixels, heightPixels, width, height, xdpi, ydpi, pixelRatio, model!!, refreshRate, timestamp, modes!!)
}

    @Suppress("UNCHECKED_CAST")
override fun serialize(encoder: Encoder, value: DisplayInfo) {
val desc = descriptor
var compositeEncoder = encoder.beginStructure(desc)
compositeEncoder.encodeStringElement(desc, 0, value.label)
compositeEncoder.encodeStringElement(desc, 1, value.density)
compositeEncoder.encodeIntElement(desc, 2, value.densityDpi)
compositeEncoder.encodeDoubleElement(desc, 3, value.scaledDensity)
compositeEncoder.encodeIntElement(desc, 4, value.orientation)
compositeEncoder.encodeIntElement(desc, 5, value.widthPixels)
compositeEncoder.encodeIntElement(desc, 6, value.heightPixels)
compositeEncoder.encodeIntElement(desc, 7, value.width)
compositeEncoder.encodeIntElement(desc, 8, value.height)
compositeEncoder.encodeDoubleElement(desc, 9, value.xdpi)
compositeEncoder.encodeDoubleElement(desc, 10, value.ydpi)
compositeEncoder.encodeDoubleElement(desc, 11, value.pixelRatio)
compositeEncoder.encodeStringElement(desc, 12, value.model)
compositeEncoder.encodeIntElement(desc, 13, value.refreshRate)
compositeEncoder.encodeLongElement(desc, 14, value.timestamp)
compositeEncoder.encodeSerializableElement(desc, 15, DisplayInfo.fieldSerializers[15] as KSerializer<List<Any?>>, value.modes)
compositeEncoder.endStructure(desc)
}

    }
