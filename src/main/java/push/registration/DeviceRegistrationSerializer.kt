package push.registration

import ey.n_2
import decoding.f0_2
import decoding.f1_2
import decoding.r1_2

object DeviceRegistrationSerializer : f0_2 {
    val descriptor: f1_2 =
        f1_2(
            "vxsdhpp.pyvxdoicno.jrrxwawzyy.ulggodst.pijofwvhtv.jftkacwjbm.hbikvg.loofqum.YehrgsazhzvFzlpvcjriVcqtiobkCykquueoixmdSocdokkos", this,
            3
        ).apply {
            m("xYh0/itW1FMdm/5G22sYhA==", false)
            m("mh60b2LO1kQ/g5kCVvPdjA==", false)
            m("zEID6wkXHvzhNJj6OqfqTg==", false)
        }

    override fun a(): gy.g_2 = descriptor

    /**
     * All three elements use the same serializer, listed in descriptor order.
     */
    override fun c(): Array<ey.b_2> =
        arrayOf(r1_2.a, r1_2.a, r1_2.a)

    override fun b(decoder: hy.c_2): DeviceRegistration {
        val composite: hy.a_2 = decoder.a(descriptor)
        composite.p()
        var fcmToken: String? = null
        var deviceCode: String? = null
        var packageId: String? = null
        var reading = true
        var seenFields = 0
        while (reading) {
            val index = composite.C(descriptor)
            // -1 ends the loop; any index other than 0, 1 or 2 throws. Index 1 is packageId and 2
            // is deviceCode, matching the write order in d.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw n_2(index)
                        }

                        deviceCode = composite.z(descriptor, 2)
                        seenFields = seenFields or 4
                        continue
                    }

                    packageId = composite.z(descriptor, 1)
                    seenFields = seenFields or 2
                    continue
                }

                fcmToken = composite.z(descriptor, 0)
                seenFields = seenFields or 1
                continue
            }

            reading = false
        }

        composite.c(descriptor)
        // The argument order is fcmToken, packageId, deviceCode, not the order of the local
        // declarations.
        return DeviceRegistration(seenFields, fcmToken, packageId, deviceCode)
    }

    override fun d(encoder: hy.d_2, value: Any) {
        value as DeviceRegistration
        val composite: hy.b_2 = encoder.a(descriptor)
        val elementEncoder = composite as w.d_2
        // All three fields are always written, since none has a default to skip.
        elementEncoder.U(descriptor, 0, value.fcmToken)
        elementEncoder.U(descriptor, 1, value.packageId)
        elementEncoder.U(descriptor, 2, value.deviceCode)
        composite.c(descriptor)
    }

    override fun e() {}
}
