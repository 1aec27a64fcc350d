package app.record

import ey.b_2
import ey.n_2
import gy.g_2
import hy.c_2
import hy.d_2
import decoding.f0_2
import decoding.f1_2
import decoding.r1_2

object RecordSerializer : f0_2<RecordPayload> {
    /**
     * Elements are added in order, fixing indexes 0, 1 and 2 that decoding and encoding below rely
     * on.
     */
    val descriptor: f1_2 =
        f1_2("com.dorsanix.sivq.xxgr.jryvfmazvz.jkszvjim.dqaqcmxeo.elhnjq.HnpqouoVzttwkkevunxvMkpvfwgphugkrBecovpwnvPtcmbfbv", this, 3).apply {
            m("dsxe7tJ280W2iYecZZVXEQ==", true)
            m("R0OQVNVYM3mzm74g3ptgTQ==", true)
            m("sVBOgMSdaDrwL2KgqaClWA==", true)
        }

    override fun a(): g_2 = descriptor

    override fun c(): Array<b_2<*>> = arrayOf(
        fy.a_2.c(r1_2.a),
        fy.a_2.c(r1_2.a),
        iy.g_2.a
    )

    override fun b(decoder: c_2): RecordPayload {
        val descriptor = descriptor
        val composite = decoder.a(descriptor)
        composite.p()
        var label: String? = null
        var note: String? = null
        var active = false
        var shouldContinue = true
        // Index -1 ends the loop and unknown indexes throw. Missing fields keep null, null and
        // false, matching RecordPayload defaults.
        while (shouldContinue) {
            val index = composite.C(descriptor)
            when (index) {
                -1 -> shouldContinue = false
                0 -> {
                    label = composite.o(descriptor, 0, r1_2.a, label) as String?
                }
                1 -> {
                    note = composite.o(descriptor, 1, r1_2.a, note) as String?
                }
                2 -> {
                    active = composite.y(descriptor, 2)
                }
                else -> throw n_2(index)
            }
        }
        composite.c(descriptor)
        return RecordPayload(label, note, active)
    }

    override fun d(encoder: d_2, value: RecordPayload) {
        val composite = encoder.a(descriptor)
        // A field is written if it differs from its default or composite.j(descriptor) is true, so
        // skipped fields decode back unchanged.
        if (composite.j(descriptor) || value.label != null) {
            composite.p(descriptor, 0, r1_2.a, value.label)
        }
        if (composite.j(descriptor) || value.note != null) {
            composite.p(descriptor, 1, r1_2.a, value.note)
        }
        if (composite.j(descriptor) || value.active) {
            (composite as w.d_2).N(descriptor, 2, value.active)
        }
        composite.c(descriptor)
    }

    override fun e() {}
}
