package app.config4

import app.cache.CachedItem
import app.cache.CachedItemSerializer
import ey.i_2

@i_2
data class ItemList(val items: List<CachedItem>) {

    // Used when decoding; `seen` has a bit set for each decoded field.
    constructor(seen: Int, items: List<CachedItem>?) : this(
        if (1 != (seen and 1)) {
            // Without bit 0 the items element was never read, so decoding fails here instead of
            // producing an empty list.
            gb.a_2.h2(seen, 1, ItemListSerializer.descriptor)
            throw NullPointerException()
        } else {
            // Bit 0 set means items was decoded.
            items!!
        }
    )

    override fun toString(): String {
        return "SqesasvhdqapZzjwesKzsfsvxvvCxbhsygetQggdfe(gwngjsjatglhYdzfzoxhgawlAqfkmlol=" + items + ")"
    }

    companion object {
        val childSerializers: Array<ey.b_2<*>> =
            arrayOf(iy.d_2(CachedItemSerializer, 0))
    }
}
