/*
 * Serializable configuration payload with three nullable fields that default to null. Its
 * serializer is ConfigSerializer, which reads the list element serializer from the companion's
 * serializers array.
 */
package app.config18

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = ConfigSerializer::class)
data class ConfigPayload(
    val label: String? = null,
    val count: Int? = null,
    val items: List<Int>? = null
) {
    override fun toString(): String {
        return "NtmfuotlhnhdIllzykkqFxifrwbKcbzofJifeahormmxxy(grpvdvchyfPbjayogukqncNzcgtynvynwcVcjzopbnnHeckjxg=$label, cuucmAaggnqhkdmMhcbcfrzfs=$count, xouqhkeswdmJkkcxnmveqodDpstusYmdwstoxntz=$items)"
    }

    companion object {
        val serializers: Array<KSerializer<*>?>
        init {
            // The array has one slot per field, in declaration order. Only slot 2, for items, gets
            // a serializer; slots 0 and 1 stay null.
            serializers = arrayOfNulls<KSerializer<*>?>(3)
            val arg1 = ListSerializer(Int.serializer())
            // ConfigSerializer reads this slot with !!, so it must be filled before any encode or
            // decode.
            serializers[2] = arg1
        }

        fun serializer(): KSerializer<ConfigPayload> = ConfigSerializer
    }
}
