@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package data.codec

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor

@OptIn(InternalSerializationApi::class)
object RecordSerializer : GeneratedSerializer<ChunkKey> {
	override val descriptor: SerialDescriptor =
		buildClassSerialDescriptor("com.dorsanix.sivq.zqwqhv.nbevfog.hsbebs.veuuotucut.bhtlhdxc.ktsydfm.lsxibusw.VcfmtcuvyluEfpympBtrlfgwzmsemhGjcjhkFiuztowelppvn") {
			element("VWlckDVLPoY3nzlL0ATu4g==", childSerializers()[0].descriptor, isOptional = false)
			element("y5gH85BOf9yauXVOh1Ty/Q==", childSerializers()[1].descriptor, isOptional = false)
			element("8TDHuk1U0hwSbYoz5dwGbA==", childSerializers()[2].descriptor, isOptional = false)
			element("3SAg06ZLjT5JM3xaCFpSdw==", childSerializers()[3].descriptor, isOptional = false)
		}

	override fun deserialize(decoder: Decoder): ChunkKey {
		val compositeDecoder = decoder.beginStructure(descriptor)
		compositeDecoder.decodeSequentially()
		var longIndex0 = 0L
		var intIndex1 = 0
		var intIndex2 = 0
		var longIndex3 = 0L
		// bit mask of the fields that were read
		var seenFields = 0
		var loop = true
		while (loop) {
			when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
				-1 -> loop = false
				0 -> {
					longIndex0 = compositeDecoder.decodeLongElement(descriptor, 0)
					seenFields = seenFields or 1
				}
				1 -> {
					intIndex1 = compositeDecoder.decodeIntElement(descriptor, 1)
					seenFields = seenFields or 2
				}
				2 -> {
					intIndex2 = compositeDecoder.decodeIntElement(descriptor, 2)
					seenFields = seenFields or 4
				}
				3 -> {
					longIndex3 = compositeDecoder.decodeLongElement(descriptor, 3)
					seenFields = seenFields or 8
				}
				else -> throw SerializationException("An unknown field for index $index")
			}
		}
		compositeDecoder.endStructure(descriptor)
		return ChunkKey(seenFields, longIndex0, intIndex1, intIndex2, longIndex3)
	}

	override fun childSerializers(): Array<KSerializer<*>> =
		arrayOf(Long.serializer(), Int.serializer(), Int.serializer(), Long.serializer())

	override fun serialize(encoder: Encoder, value: ChunkKey) {
		val compositeOutput = encoder.beginStructure(descriptor)
		compositeOutput.encodeLongElement(descriptor, 0, value.offset)
		compositeOutput.encodeIntElement(descriptor, 1, value.length)
		compositeOutput.encodeIntElement(descriptor, 2, value.count)
		compositeOutput.encodeLongElement(descriptor, 3, value.checksum)
		compositeOutput.endStructure(descriptor)
	}
}
