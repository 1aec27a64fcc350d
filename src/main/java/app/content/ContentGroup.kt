/*
 * Holds an optional provider string and item list, serialized through ContentGroupSerializer.
 */
package app.content

import app.items.Item
import app.items.ItemSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.ArrayListSerializer

@Serializable(with = ContentGroupSerializer::class)
data class ContentGroup(val kycProvider: String? = null, val items: List<Item>? = null) {
    override fun toString(): String =
        "XncsgyqxplqgGtxozmemhSnxynwwluoDznqyzilnMjfdsutdcn(kycProvider=$kycProvider" +
            ", byzzcajukzDyfgdlzxveZeahsnautpufUiihfsvcsag=$items)"

    companion object {
        /**
         * Per-element serializers indexed like the descriptor: slot 0 is null because the string
         * uses its built-in serializer, and slot 1 handles the list with ItemSerializer.
         */
        @OptIn(InternalSerializationApi::class)
        val items2: Array<KSerializer<*>?> = arrayOf(null, ArrayListSerializer(ItemSerializer))
    }
}
