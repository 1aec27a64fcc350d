package app.config18

import ey.b_2
import ey.n_2
import gy.g_2
import hy.c_2
import decoding.f0_2
import decoding.f1_2
import decoding.m0
import decoding.r1_2
import decoding.s0_2
import decoding.x_2

/**
 * Reads and writes sixteen fields, each tied to a descriptor index from 0 to 15.
 */
object OrderRequestSerializer : f0_2<MediaFormat> {
    /**
     * The 16 must match the number of elements added below and the serializers returned by c().
     */
    private val descriptor = f1_2(
        "com.djuatvytmf.mqnrkp.sbwqsj.tfzanvx.zbdxkw.XvkfkkzzyzjlpLlmjlzdgWyfgpmZcwnrvmlrwxJuuzrzzwece",
        this,
        16
    ).apply {
        // The order of these calls sets the indices used in b() and d(), so reordering them
        // changes which field each index means.
        m("MQ7vY8A3rwxsyfqub4hOTw==", false)
        m("4zFn2v7vqrlCJ+jckT2fRQ==", false)
        m("csTQ+pSypfG9Eeff0NAsMA==", false)
        m("dl/H5UNFSVkUx9p6fAVlHA==", false)
        m("y/CeddMHvDvOZ5Y/aJJE0g==", false)
        m("ZY0XGq+JXteCrzwVDxtOgA==", false)
        m("UrdPDlnRs8LYhuoKtHtG4w==", false)
        m("PoVEJJEBsqnBE5ObW7+pEg==", false)
        m("xAKOr1Gx/P9oZzURKKgaGw==", false)
        m("nvfyzIfAvcCZSPw/qioFCw==", false)
        m("SgM91DcEIY876BNOJFVqOQ==", false)
        m("OcvNM7Gl32xUxQWypA03kg==", false)
        m("E4Nxbf/Pma/HlUDYQChxgg==", false)
        m("+7otB/MTFA2AxzNKiE7bxw==", false)
        m("FiFxD2RKdWdh4nVvJC9i9A==", false)
        m("U7t5/O0Qa71xAauqLMzt1Q==", false)
    }

    override fun a(): g_2 = descriptor

    /**
     * One serializer per element, in descriptor order. A change here must be matched in the
     * descriptor, b() and d().
     */
    override fun c(): Array<b_2<*>> {
        return arrayOf(s0_2,
            r1_2,
            s0_2,
            s0_2,
            s0_2,
            x_2,
            s0_2,
            m0,
            m0,
            x_2,
            x_2,
            r1_2,
            r1_2,
            r1_2,
            m0,
            iy.g_2
        )
    }

    override fun b(decoder: c_2): MediaFormat {
        val decoder = decoder.a(descriptor)
        // the return value is not used
        decoder.p()
        // bit mask of the fields that were read
        var seenMask = 0
        // These defaults remain for any field that is missing from the input. seenMask records
        // which fields were actually read.
        var id: Long = 0
        var url: String? = null
        var createdAt: Long = 0
        var updatedAtMs: Long = 0
        var expiresAt: Long = 0
        var ratio: Double = 0.0
        var fileSize: Long = 0
        var width: Int = 0
        var height: Int = 0
        var frameRate: Double = 0.0
        var bitrate: Double = 0.0
        var codec: String? = null
        var resolution: String? = null
        var mimeType: String? = null
        var channelCount: Int = 0
        var isDefault: Boolean = false

        var doInput = true
        while (doInput) {
            // -1 means no elements remain. Any index outside 0..15 throws.
            when (val fieldIndex = decoder.C(descriptor)) {
                -1 -> doInput = false
                0 -> {
                    id = decoder.t(descriptor, 0)
                    // Field n sets bit n. For example, reading only fields 0, 1 and 15 gives
                    // 0x8003.
                    seenMask = seenMask or 1
                }
                1 -> {
                    url = decoder.z(descriptor, 1)
                    seenMask = seenMask or 2
                }
                2 -> {
                    createdAt = decoder.t(descriptor, 2)
                    seenMask = seenMask or 4
                }
                3 -> {
                    updatedAtMs = decoder.t(descriptor, 3)
                    seenMask = seenMask or 8
                }
                4 -> {
                    expiresAt = decoder.t(descriptor, 4)
                    seenMask = seenMask or 0x10
                }
                5 -> {
                    ratio = decoder.i(descriptor, 5)
                    seenMask = seenMask or 0x20
                }
                6 -> {
                    fileSize = decoder.t(descriptor, 6)
                    seenMask = seenMask or 0x40
                }
                7 -> {
                    width = decoder.h(descriptor, 7)
                    seenMask = seenMask or 0x80
                }
                8 -> {
                    height = decoder.h(descriptor, 8)
                    seenMask = seenMask or 0x100
                }
                9 -> {
                    frameRate = decoder.i(descriptor, 9)
                    seenMask = seenMask or 0x200
                }
                10 -> {
                    bitrate = decoder.i(descriptor, 10)
                    seenMask = seenMask or 0x400
                }
                11 -> {
                    codec = decoder.z(descriptor, 11)
                    seenMask = seenMask or 0x800
                }
                12 -> {
                    resolution = decoder.z(descriptor, 12)
                    seenMask = seenMask or 0x1000
                }
                13 -> {
                    mimeType = decoder.z(descriptor, 13)
                    seenMask = seenMask or 0x2000
                }
                14 -> {
                    channelCount = decoder.h(descriptor, 14)
                    seenMask = seenMask or 0x4000
                }
                15 -> {
                    isDefault = decoder.y(descriptor, 15)
                    seenMask = seenMask or 0x8000
                }

                else -> throw n_2(fieldIndex)
            }
        }

        // Runs only after the loop has seen -1.
        decoder.c(descriptor)

        return MediaFormat(
            seenMask,
            id,
            url,
            createdAt,
            updatedAtMs,
            expiresAt,
            ratio,
            fileSize,
            width,
            height,
            frameRate,
            bitrate,
            codec,
            resolution,
            mimeType,
            channelCount,
            isDefault
        )
    }

    override fun e() {}

    override fun d(encoder: hy.d_2, value: MediaFormat) {
        val encoder = encoder.a(descriptor)
        // If the encoder returned by a(descriptor) is not a w.d_2, this cast throws
        // ClassCastException.
        val elementEncoder = encoder as w.d_2
        elementEncoder.S(descriptor, 0, value.id)
        elementEncoder.U(descriptor, 1, value.url)
        elementEncoder.S(descriptor, 2, value.createdAt)
        elementEncoder.S(descriptor, 3, value.updatedAt)
        elementEncoder.S(descriptor, 4, value.expiresAt)
        elementEncoder.O(descriptor, 5, value.ratio)
        elementEncoder.S(descriptor, 6, value.fileSize)
        // This Int writer takes the index first and the descriptor last, unlike the other writers.
        elementEncoder.R(7, value.width, descriptor)
        elementEncoder.R(8, value.height, descriptor)
        elementEncoder.O(descriptor, 9, value.frameRate)
        elementEncoder.O(descriptor, 10, value.bitrate)
        elementEncoder.U(descriptor, 11, value.codec)
        elementEncoder.U(descriptor, 12, value.resolution)
        elementEncoder.U(descriptor, 13, value.mimeType)
        elementEncoder.R(14, value.channelCount, descriptor)
        elementEncoder.N(descriptor, 15, value.isDefault)
        // All sixteen fields are written on every call, in index order, before the structure is
        // closed.
        encoder.c(descriptor)
    }
}
