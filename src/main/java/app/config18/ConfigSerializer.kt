package app.config18

object ConfigSerializer : iy.f0_2<ConfigPayload> {
    /**
     * Declares three fields; the indexes 0, 1 and 2 used when decoding and encoding follow this
     * order.
     */
    val descriptor: iy.f1_2 = iy.f1_2("com.djuatvytmf.mqnrkp.sbwqsj.tfzanvx.zbdxkw.NtmfuotlhnhdIllzykkqFxifrwbKcbzofJifeahormmxxy", this, 3).apply {
        m("Eb5zFh2k5ANE2wiX2lTO/Q==", true)
        m("E3mWE7S0vdBSB/ncRGW83b8ImrqzwPhMuYJBFC1DVao=", true)
        m("CH2oD7M8uS+rrnMGchmg1NeZ9DMt/qGtPKNT/EyUIkI=", true)
    }

    override fun a(): gy.g_2 = descriptor

    override fun e() {
    }

    override fun b(decoder: hy.c_2): ConfigPayload {
        val descrip1 = this.descriptor
        val retVal = decoder.a(descrip1)
        retVal.p()
        var arg1: String? = null
        var arg2: Int? = null
        var arg3: List<Int>? = null
        var index: Int = 0
        var shouldLoop: Boolean = true

        loop@ while (shouldLoop) {
          // An index of -1 ends the loop; any index other than 0 to 2 throws.
          index = retVal.C(descrip1)
          when(index) {
              -1 -> {
                  shouldLoop = false
                  continue@loop
              }
              0 -> {
                  val value1 = retVal.o(descrip1, 0, iy.r1_2.a, arg1)
                  arg1 = value1 as String?
              }
              1 -> {
                  val value2 = retVal.o(descrip1, 1, iy.m0.a, arg2)
                  arg2 = value2 as Int?
              }
              2 -> {
                  // Items use the list serializer in slot 2 of ConfigPayload.serializers, so that
                  // slot must be filled before decoding.
                  val value3 = retVal.o(descrip1, 2, ConfigPayload.serializers[2]!!, arg3)
                  arg3 = value3 as List<Int>?
              }
              else -> throw ey.n_2(index)
          }
        }

        retVal.c(descrip1)
       // Fields that never appeared in the input stay null, matching the ConfigPayload defaults.
       return ConfigPayload(arg1, arg2, arg3)
    }

    /**
     * One serializer per field, in field-index order.
     */
    override fun c(): Array<ey.b_2<*>> {
        return arrayOf(
            fy.a_2.c(iy.r1_2.a),
            fy.a_2.c(iy.m0.a),
            fy.a_2.c(ConfigPayload.serializers[2]!!)
        )
    }

    override fun d(encoder: hy.d_2, value: ConfigPayload) {
        val descrip1 = this.descriptor
        val retVal = encoder.a(descrip1)
        var arg1 = retVal.j(descrip1)

        // A field is written when it is non-null or when retVal.j(descrip1) returns true;
        // otherwise it is left out.
        if (arg1 || value.label != null) retVal.p(descrip1, 0, iy.r1_2.a, value.label)
        if (retVal.j(descrip1) || value.count != null) retVal.p(descrip1, 1, iy.m0.a, value.count)
        if (retVal.j(descrip1) || value.items != null) retVal.p(descrip1, 2, ConfigPayload.serializers[2] as ey.b_2<List<Int>>, value.items)


        retVal.c(descrip1)
    }
}
