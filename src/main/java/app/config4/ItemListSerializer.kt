package app.config4

import app.cache.CachedItem

object ItemListSerializer : iy.f0_2<ItemList> {

    /**
     * The descriptor holds one element, items, at index 0.
     */
    val descriptor: iy.f1_2 =
        iy.f1_2("vxsdhpp.pyvxdoicno.jrrxwawzyy.ulggodst.SqesasvhdqapZzjwesKzsfsvxvvCxbhsygetQggdfe", this, 1).apply {
            m("GQOIKUEL7iCzffSXgOyxBw==", false)
        }

    override fun a(): gy.g_2 {
        return descriptor
    }

    override fun b(decoder: hy.c_2): ItemList {
        var bitMask0 = 0

        val desc = descriptor
        val input = decoder.a(desc)
        var items: List<CachedItem>? = null
        val typeParams = ItemList.childSerializers
        input.p()
        var shouldDecode = true

        // Element indices are read until -1, and any index other than 0 throws.
        while (shouldDecode) {
            when (val elementIndex = input.C(desc)) {
                -1 -> shouldDecode = false
                0 -> {
                    // Bit 0 records that items was read, and ItemList fails decoding without it.
                    items = input.s(
                        desc,
                        0,
                        typeParams[0],
                        items
                    ) as List<CachedItem>?
                    bitMask0 = (bitMask0 or 1)
                }

                else -> throw ey.n_2(elementIndex)
            }
        }
        input.c(desc)
        return ItemList(bitMask0, items)
    }

    override fun c(): Array<ey.b_2<*>> {
        return arrayOf(ItemList.childSerializers[0])
    }

    /**
     * items is always written, with no check like the j call in ProductLimitSerializer.
     */
    override fun d(encoder: hy.d_2, value: ItemList) {
        val desc = descriptor
        val output = encoder.a(desc)
        (output as w.d_2).T(
            desc, 0, ItemList.childSerializers[0], value.items
        )
        output.c(desc)
    }

    override fun e() {}
}
