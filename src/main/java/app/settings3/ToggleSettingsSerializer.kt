package app.settings3

import ey.n_2
import decoding.f0_2
import decoding.f1_2
import decoding.m0
import decoding.r1_2

/**
 * Descriptor for ToggleSettings with six elements; every element is registered with true, and all
 * six are optional when decoding.
 */
object ToggleSettingsSerializer : f0_2 {
    val descriptor: f1_2 =
        f1_2(
            "uioffhe.zjwcrhjx.knpzjszu.cawpaunh.qwoaahim.fxvrtkf.JiybgzhutZrstuwFwxfrmbkgdxSwpwrhfniMfqoqshizrdlq", this,
            6
        ).apply {
            m("GGvXIwvS2RACNmOYkDL+Vw==", true)
            m("GtZCaKBNAa1BQtUevqGpbQ==", true)
            m("xybDgWNqE4ptLMKwEt213w==", true)
            m("xFsOD8Jbv/w+cHcuPcjYXQ==", true)
            m("xBMoL0D1RRGczD1Qt/39zg==", true)
            m("/aGb+pby/DsGxvMfLp+IgQ==", true)
        }

    override fun a(): gy.g_2 = descriptor

    /**
     * Element serializers in field order 0 to 5; entries 2 and 3 must stay aligned with the index
     * branches in b and the slots written in d.
     */
    override fun c(): Array<ey.b_2> =
        arrayOf(
            iy.g_2.a,
            iy.g_2.a,
            fy.a_2.c(m0.a),
            fy.a_2.c(r1_2.a),
            iy.g_2.a,
            iy.g_2.a,
        )

    override fun b(decoder: hy.c_2): ToggleSettings {
        val composite: hy.a_2 = decoder.a(descriptor)
        composite.p()
        var status: Int? = null
        var label: String? = null
        var reading = true
        // Each field read sets its own bit (1, 2, 4, 8, 16, 32), so reading all six gives 63;
        // ToggleSettings uses the bits to apply defaults.
        var seenFields = 0
        var enabled = false
        var muted = false
        var visible = false
        var pinned = false
        while (reading) {
            val index = composite.C(descriptor)
            // -1 ends the loop; any index outside 0..5 throws.
            if (index == -1) {
                reading = false
            } else if (index == 0) {
                enabled = composite.y(descriptor, 0)
                seenFields = seenFields or 1
            } else if (index == 1) {
                muted = composite.y(descriptor, 1)
                seenFields = seenFields or 2
            } else if (index == 2) {
                status = composite.o(descriptor, 2, m0.a, status) as Int?
                seenFields = seenFields or 4
            } else if (index == 3) {
                label = composite.o(descriptor, 3, r1_2.a, label) as String?
                seenFields = seenFields or 8
            } else if (index == 4) {
                visible = composite.y(descriptor, 4)
                seenFields = seenFields or 16
            } else if (index == 5) {
                pinned = composite.y(descriptor, 5)
                seenFields = seenFields or 32
            } else {
                throw n_2(index)
            }
        }

        composite.c(descriptor)
        // The bit mask is passed first so the constructor can tell an absent field from one read
        // as false or null.
        return ToggleSettings(seenFields, enabled, muted, status, label, visible, pinned)
    }

    override fun d(encoder: hy.d_2, value: Any) {
        value as ToggleSettings
        val composite: hy.b_2 = encoder.a(descriptor)
        // A field equal to its default (false or null) is written only when j(descriptor) is true;
        // otherwise it is left out and decoding restores the same default.
        if (composite.j(descriptor) || value.enabled) {
            (composite as w.d_2).N(descriptor, 0, value.enabled)
        }
        if (composite.j(descriptor) || value.muted) {
            (composite as w.d_2).N(descriptor, 1, value.muted)
        }
        if (composite.j(descriptor) || value.status != null) {
            composite.p(descriptor, 2, m0.a, value.status)
        }
        if (composite.j(descriptor) || value.label != null) {
            composite.p(descriptor, 3, r1_2.a, value.label)
        }
        if (composite.j(descriptor) || value.visible) {
            (composite as w.d_2).N(descriptor, 4, value.visible)
        }
        if (composite.j(descriptor) || value.pinned) {
            (composite as w.d_2).N(descriptor, 5, value.pinned)
        }
        composite.c(descriptor)
    }

    override fun e() {}
}
