package app.config4

object ProductLimitSerializer : iy.f0_2<ProductLimit> {

    /**
     * There are eight elements, each flagged true, and their order fixes the element indices used
     * in b, c and d.
     */
    val descriptor: iy.f1_2 =
        iy.f1_2("vxsdhpp.pyvxdoicno.jrrxwawzyy.ulggodst.UaasuipehfUixszktsjkbjKbduazmgwvZxixvwlwuCytukwepgxyqk", this, 8).apply {
            m("oe7A2kqvxkEaGls0OIzpdw==", true)
            m("0ey2iN2uOQzqsQuzz+unPg==", true)
            m("7JM+LtOP8h6MO7yNVNLllg==", true)
            m("s1dHEMsDdUP5MuyDu1N8HQ==", true)
            m("iuQfFrYHAkDH8PMIsvyxEA==", true)
            m("8K2soefAyJrjP3SQT62pv7S9h2kHxO8nsiv/6ILp1D0=", true)
            m("QP0cjiyCyZTFp57fCGBSePmpDAvv7BRrcNO3sstGuRQ=", true)
            m("Yokqr5WTg+YrbURwpSzOIw==", true)
        }

    override fun a(): gy.g_2 {
        return descriptor
    }

    override fun b(decoder: hy.c_2): ProductLimit {
        // Field i sets bit 1 shl i; for example, reading fields 0 and 3 gives 1 or 8 = 9.
        var bitMask0 = 0

        val desc = descriptor
        val input = decoder.a(desc)
        input.p()
        var productId: Long? = null
        var name: String? = null
        var category: String? = null
        var max: Double? = null
        var min: Double? = null
        var average: Double? = null
        var peak: Double? = null
        var floor: Double? = null
        var shouldDecode = true

        // Decoding loops until -1, and any index outside 0..7 throws ey.n_2.
        while (shouldDecode) {
            when (val elementIndex = input.C(desc)) {
                -1 -> shouldDecode = false
                0 -> {
                    productId = input.o(
                        desc,
                        0,
                        iy.s0_2.a,
                        productId
                    ) as Long?
                    bitMask0 = (bitMask0 or 1)
                }

                1 -> {
                    name = input.o(
                        desc,
                        1,
                        iy.r1_2.a,
                        name
                    ) as String?
                    bitMask0 = (bitMask0 or 2)
                }

                2 -> {
                    category = input.o(
                        desc,
                        2,
                        iy.r1_2.a,
                        category
                    ) as String?
                    bitMask0 = (bitMask0 or 4)
                }

                3 -> {
                    max = input.o(
                        desc,
                        3,
                        iy.x_2.a,
                        max
                    ) as Double?
                    bitMask0 = (bitMask0 or 8)
                }

                4 -> {
                    min = input.o(
                        desc,
                        4,
                        iy.x_2.a,
                        min
                    ) as Double?
                    bitMask0 = (bitMask0 or 16)
                }

                5 -> {
                    average = input.o(
                        desc,
                        5,
                        iy.x_2.a,
                        average
                    ) as Double?
                    bitMask0 = (bitMask0 or 32)
                }

                6 -> {
                    peak = input.o(
                        desc,
                        6,
                        iy.x_2.a,
                        peak
                    ) as Double?
                    bitMask0 = (bitMask0 or 64)
                }

                7 -> {
                    floor = input.o(
                        desc,
                        7,
                        iy.x_2.a,
                        floor
                    ) as Double?
                    bitMask0 = (bitMask0 or 128)
                }

                else -> throw ey.n_2(elementIndex)
            }
        }
        input.c(desc)
        // The bit mask lets the constructor turn fields that were never read into null.
        return ProductLimit(
            bitMask0,
            productId,
            name,
            category,
            max,
            min,
            average,
            peak,
            floor
        )
    }

    override fun c(): Array<ey.b_2<*>> {
        // There is one serializer per element in index order, each wrapped by fy.a_2.c, matching
        // the nullable fields.
        return arrayOf(
            fy.a_2.c(iy.s0_2.a),
            fy.a_2.c(iy.r1_2.a),
            fy.a_2.c(iy.r1_2.a),
            fy.a_2.c(iy.x_2.a),
            fy.a_2.c(iy.x_2.a),
            fy.a_2.c(iy.x_2.a),
            fy.a_2.c(iy.x_2.a),
            fy.a_2.c(iy.x_2.a)
        )
    }

    override fun d(encoder: hy.d_2, value: ProductLimit) {
        val desc = descriptor
        val output = encoder.a(desc)
        // A field is written when j returns true or its value is not null, so null fields are left
        // out while j is false.
        val shouldEncode = output.j(desc)
        if (shouldEncode || value.productId != null) {
            output.p(
                desc, 0, iy.s0_2.a, value.productId
            )
        }
        // j is asked again for each field with the same descriptor.
        if (output.j(desc) || value.name != null) {
            output.p(
                desc, 1, iy.r1_2.a, value.name
            )
        }
        if (output.j(desc) || value.category != null) {
            output.p(
                desc, 2, iy.r1_2.a, value.category
            )
        }
        if (output.j(desc) || value.max != null) {
            output.p(
                desc, 3, iy.x_2.a, value.max
            )
        }
        if (output.j(desc) || value.min != null) {
            output.p(
                desc, 4, iy.x_2.a, value.min
            )
        }
        if (output.j(desc) || value.average != null) {
            output.p(
                desc, 5, iy.x_2.a, value.average
            )
        }
        if (output.j(desc) || value.peak != null) {
            output.p(
                desc, 6, iy.x_2.a, value.peak
            )
        }
        if (output.j(desc) || value.floor != null) {
            output.p(
                desc, 7, iy.x_2.a, value.floor
            )
        }
        output.c(desc)
    }

    override fun e() {}
}
