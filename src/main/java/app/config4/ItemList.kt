/*
 * Wraps a required list of CachedItem values as a serializable value. ItemListSerializer encodes
 * it, and decodes it through the mask constructor below, which fails when the list was absent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.config4

import app.cache.CachedItem
import app.cache.CachedItemSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ItemListSerializer::class)
data class ItemList(val items: List<CachedItem>) {

    // Used when decoding; `seen` has a bit set for each decoded field.
    constructor(seen: Int, items: List<CachedItem>?) : this(
        if (1 != (seen and 1)) {
            // Bit 0 stands for items, the only field. When it is clear, the decode ends in a
            // missing-field error, so an ItemList is never built without a list.
            throwMissingFieldException(seen, 1, ItemListSerializer.descriptor)
            throw NullPointerException()
        } else {
            items!!
        }
    )

    override fun toString(): String {
        // Prints the list under fixed labels rather than the class or property names.
        return "SqesasvhdqapZzjwesKzsfsvxvvCxbhsygetQggdfe(gwngjsjatglhYdzfzoxhgawlAqfkmlol=" + items + ")"
    }

    companion object {
        /**
         * ItemListSerializer reads index 0 of this array in deserialize, serialize and
         * childSerializers, so its order must match the descriptor's single element.
         */
        val childSerializers: Array<KSerializer<*>> =
            arrayOf(ArrayListSerializer(CachedItemSerializer))
    }
}
