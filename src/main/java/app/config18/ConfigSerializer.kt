/*
 * Serializer for ConfigPayload built on kotlinx.serialization internals. It describes three
 * optional elements in field order: label, count, then items. Decoding reads elements in whatever
 * order the decoder reports them, and encoding writes each element only when the existing rule
 * below allows it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.config18

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ConfigSerializer : GeneratedSerializer<ConfigPayload> {
    /**
     * The descriptor has three elements, and the true flag marks each one optional, so input may
     * leave any of them out.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.djuatvytmf.mqnrkp.sbwqsj.tfzanvx.zbdxkw.NtmfuotlhnhdIllzykkqFxifrwbKcbzofJifeahormmxxy", this, 3).apply {
        addElement("Eb5zFh2k5ANE2wiX2lTO/Q==", true)
        addElement("E3mWE7S0vdBSB/ncRGW83b8ImrqzwPhMuYJBFC1DVao=", true)
        addElement("CH2oD7M8uS+rrnMGchmg1NeZ9DMt/qGtPKNT/EyUIkI=", true)
    }

    override fun deserialize(decoder: Decoder): ConfigPayload {
        val descrip1 = this.descriptor
        val retVal = decoder.beginStructure(descrip1)
        retVal.decodeSequentially()
        var arg1: String? = null
        var arg2: Int? = null
        var arg3: List<Int>? = null
        // Fields absent from the input keep their null start values, so an empty object decodes to
        // ConfigPayload(null, null, null).
        var index: Int = 0
        var shouldLoop: Boolean = true

        loop@ while (shouldLoop) {
          // decodeElementIndex returns the index of the next element present, or -1 once the
          // structure is exhausted.
          index = retVal.decodeElementIndex(descrip1)
          when(index) {
              -1 -> {
                  shouldLoop = false
                  continue@loop
              }
              0 -> {
                  // The current value of the field is passed in as the previous value, so the
                  // decoder may merge with it when a key repeats.
                  val value1 = retVal.decodeNullableSerializableElement(descrip1, 0, StringSerializer, arg1)
                  arg1 = value1 as String?
              }
              1 -> {
                  val value2 = retVal.decodeNullableSerializableElement(descrip1, 1, IntSerializer, arg2)
                  arg2 = value2 as Int?
              }
              2 -> {
                  // The list serializer comes from ConfigPayload's companion, where slot 2 holds
                  // ListSerializer(Int.serializer()).
                  val value3 = retVal.decodeNullableSerializableElement(descrip1, 2, ConfigPayload.serializers[2]!! as KSerializer<List<Int>>, arg3)
                  arg3 = value3 as List<Int>?
              }
              else -> throw UnknownFieldException(index)
          }
        }

        // endStructure must follow the loop to close the structure that beginStructure opened.
        retVal.endStructure(descrip1)
       return ConfigPayload(arg1, arg2, arg3)
    }

    /**
     * The order here matches the descriptor indices: 0 is label, 1 is count, 2 is items. Each
     * entry is wrapped as nullable because every field may be null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer.nullable,
            IntSerializer.nullable,
            (ConfigPayload.serializers[2] as KSerializer<List<Int>>).nullable
        )
    }

    override fun serialize(encoder: Encoder, value: ConfigPayload) {
        val descrip1 = this.descriptor
        val retVal = encoder.beginStructure(descrip1)
        // Only element 0's default check is stored in a variable; elements 1 and 2 call the same
        // check inline.
        var arg1 = retVal.shouldEncodeElementDefault(descrip1, 0)

        // A field is written when it is non-null or when shouldEncodeElementDefault returns true;
        // otherwise it is left out.
        if (arg1 || value.label != null) retVal.encodeNullableSerializableElement(descrip1, 0, StringSerializer, value.label)
        if (retVal.shouldEncodeElementDefault(descrip1, 1) || value.count != null) retVal.encodeNullableSerializableElement(descrip1, 1, IntSerializer, value.count)
        if (retVal.shouldEncodeElementDefault(descrip1, 2) || value.items != null) retVal.encodeNullableSerializableElement(descrip1, 2, ConfigPayload.serializers[2] as KSerializer<List<Int>>, value.items)


        // The structure is closed only after all three elements have been considered.
        retVal.endStructure(descrip1)
    }
}
