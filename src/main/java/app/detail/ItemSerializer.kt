/*
 * Reads and writes ItemData1 as 25 indexed elements described by descriptor. c() lists one
 * serializer per index. b() collects the elements into 25 local variables plus a bit mask of the
 * indexes read, then passes everything to the ItemData1 constructor, and d() writes each field
 * back at the same index. The index order must match across descriptor, c(), b() and d(); a field
 * moved in only one of them would be read or written under another element. Indexes 2, 3, 13 and
 * 15 take their serializers from ItemData1.childSerializers, and index 16 uses ProgressSerializer.
 */
package app.detail

import app.model4.Progress
import app.model4.ProgressSerializer
import decoding.f1_2
import decoding.r1_2
import decoding.s0_2

object ItemSerializer : iy.f0_2 {
    @JvmField
    val descriptor: f1_2 = f1_2("uioffhe.zjwcrhjx.WaxfpyvjsrmsZynjsvWeklciqvxieJlvijkmgEddrujjh", ItemSerializer, 25)
        .apply {
            m("ZD8hwBxlYkLUFRjzTCzZ3Q==", true)
            m("Lqhs2HgcWHXRIkweZ/0oNQ==", true)
            m("JDxEm7mQkowsu1wUTQ4IkMDTMSzd4zqJrNB3/EV2jM0=", true)
            m("/VhHWnOZk/OB3JgLho/gHvY7rrfm7oziFHnr60/wZAQ=", true)
            m("J1JpgncPws4shtUh/PwE+HfxfJUJhGWovwfENTEkkdg=", true)
            m("wgkTYTXNUfsxH8Y2m812iD/680yl/1lza2muIZtVkgQ=", true)
            m("s49pXbMIOfmlvM/K1Pif3w==", true)
            m("gqoaKuxODrFGksuFMRZq/k4IHGln9kvrhSGVCZ+6+20=", true)
            m("MMfllJ6oP5ftrj9IFoxBng==", true)
            m("4f1DuRoVP9Vj8H1EFP/J9VIsX37I+o2lRYHon6RznTM=", true)
            m("8HrorfTrPxQIKuyL49yqpg==", true)
            m("A5FZf45tYsUHaxG64phcd0AcLLt4oUUJueJnrMz+Sts=", true)
            m("e87It31Ea6iPOH8+3XGpGZ/Yh+6sUgBhERYAh00B8u4=", true)
            m("gX1DomGu6KWCZiQp3lWj1g==", true)
            m("bw/DtZ1RzeQb0+WMGSvXjQ==", true)
            m("26fM7mJIWAyDd2VUiqj68A==", true)
            m("thcJvzpMHmWNphiDMv++9Q==", true)
            m("a2wuZsM7n1qdVNtsO+h8wg==", true)
            m("sFoDPLJV2t3GGUwsCz/ooz3Fq1Gt/7Kcigdvh2AKMzs=", true)
            m("HAkpcDyltyNp5WSchvowcQ==", true)
            m("A1Hr54G1Jr+ysJm/XieamQ==", true)
            m("ZgSVvUcWp5K9Jxkbr63P5qSrrH2VZ6HOA1nCTEw4ijk=", true)
            m("eC1KZB/ylOSkuWw65bjiiw==", true)
            m("MjhSReiWzuX5/f6jfZ5Vtgleye7jec7XkZ5DW4+h7JQ=", true)
            m("vQK2AGp2Fw/e/yIDwf5NDA==", true)
        }

    /**
     * Returns the same descriptor instance that b() and d() pass to every composite call.
     */
    override fun a(): gy.g_2 = descriptor

    override fun e() {
    }

    /**
     * Slots follow element indexes. The bare iy.g_2.a sits at 4, 7, 8, 9, 11, 12, 17, 21 and 22,
     * the indexes that b() reads with composite.y into Boolean flags. Every other slot is wrapped
     * in fy.a_2.c and lines up with a nullable field in b().
     */
    override fun c(): Array<ey.b_2?> {
        // Taken from ItemData1, the same source b() and d() use, so list elements 2, 3, 13 and 15
        // get the same serializer in all three places.
        val childSerializers = ItemData1.childSerializers
        return arrayOfNulls<ey.b_2>(25)
            .apply {
                this[0] = fy.a_2.c(iy.x_2.a)
                this[1] = fy.a_2.c(r1_2.a)
                this[2] = fy.a_2.c(childSerializers[2])
                this[3] = fy.a_2.c(childSerializers[3])
                this[4] = iy.g_2.a
                this[5] = fy.a_2.c(r1_2.a)
                this[6] = fy.a_2.c(r1_2.a)
                this[7] = iy.g_2.a
                this[8] = iy.g_2.a
                this[9] = iy.g_2.a
                this[10] = fy.a_2.c(r1_2.a)
                this[11] = iy.g_2.a
                this[12] = iy.g_2.a
                this[13] = fy.a_2.c(childSerializers[13])
                this[14] = fy.a_2.c(r1_2.a)
                this[15] = fy.a_2.c(childSerializers[15])
                this[16] = fy.a_2.c(ProgressSerializer)
                this[17] = iy.g_2.a
                this[18] = fy.a_2.c(r1_2.a)
                this[19] = fy.a_2.c(iy.x_2.a)
                this[20] = fy.a_2.c(iy.x_2.a)
                this[21] = iy.g_2.a
                this[22] = iy.g_2.a
                this[23] = fy.a_2.c(r1_2.a)
                this[24] = fy.a_2.c(s0_2.a)
            }
    }

    /**
     * composite.C supplies the next index to handle, and the loop stores each one into its
     * variable until C returns -1. Any index outside 0 to 24 throws ey.n_2 carrying that index.
     * Elements may arrive in any order, and an element that never arrives leaves its variable at
     * null or false.
     */
    override fun b(decoder: hy.c_2): ItemData1 {
        val serialDescriptor: f1_2 = descriptor
        val composite = decoder.a(serialDescriptor)
        val childSerializers = ItemData1.childSerializers
        composite.p()
        var firstNumber: Double? = null
        var firstText: String? = null
        var firstList: List<*>? = null
        var secondList: List<*>? = null
        var firstFlag = false
        var secondText: String? = null
        var thirdText: String? = null
        var secondFlag = false
        var thirdFlag = false
        var fourthFlag = false
        var fourthText: String? = null
        var fifthFlag = false
        var sixthFlag = false
        var thirdList: List<*>? = null
        var fifthText: String? = null
        var fourthList: List<*>? = null
        var progress: Progress? = null
        var seventhFlag = false
        var sixthText: String? = null
        var secondNumber: Double? = null
        var thirdNumber: Double? = null
        var eighthFlag = false
        var ninthFlag = false
        var seventhText: String? = null
        var longValue: Long? = null
        // Bit mask of the element indexes that were present in the input
        var seen = 0
        var reading = true
        // Index i sets bit 1 shl i. Reading only elements 0, 4 and 24 gives seen = 1 + 16 +
        // 16777216 = 16777233. The highest bit used is 24, so the mask fits in an Int.
        while (reading) {
            when (val index = composite.C(serialDescriptor)) {
                -1 -> reading = false
                0 -> {
                    // The value held so far is passed as the last argument, and the result is cast
                    // back to Double?. A repeated index sets the same bit again, so seen does not
                    // change on duplicates.
                    firstNumber = composite.o(serialDescriptor, 0, iy.x_2.a, firstNumber) as Double?
                    seen = seen or 1
                }
                1 -> {
                    firstText = composite.o(serialDescriptor, 1, r1_2.a, firstText) as String?
                    seen = seen or 2
                }
                2 -> {
                    firstList = composite.o(serialDescriptor, 2, childSerializers[2], firstList) as List<*>?
                    seen = seen or 4
                }
                3 -> {
                    secondList = composite.o(serialDescriptor, 3, childSerializers[3], secondList) as List<*>?
                    seen = seen or 8
                }
                4 -> {
                    // Flags come from composite.y with no earlier value passed and are stored as
                    // non-null Booleans, so a flag whose index never appears stays false.
                    firstFlag = composite.y(serialDescriptor, 4)
                    seen = seen or 16
                }
                5 -> {
                    secondText = composite.o(serialDescriptor, 5, r1_2.a, secondText) as String?
                    seen = seen or 32
                }
                6 -> {
                    thirdText = composite.o(serialDescriptor, 6, r1_2.a, thirdText) as String?
                    seen = seen or 64
                }
                7 -> {
                    secondFlag = composite.y(serialDescriptor, 7)
                    seen = seen or 128
                }
                8 -> {
                    thirdFlag = composite.y(serialDescriptor, 8)
                    seen = seen or 256
                }
                9 -> {
                    fourthFlag = composite.y(serialDescriptor, 9)
                    seen = seen or 512
                }
                10 -> {
                    fourthText = composite.o(serialDescriptor, 10, r1_2.a, fourthText) as String?
                    seen = seen or 1024
                }
                11 -> {
                    fifthFlag = composite.y(serialDescriptor, 11)
                    seen = seen or 2048
                }
                12 -> {
                    sixthFlag = composite.y(serialDescriptor, 12)
                    seen = seen or 4096
                }
                13 -> {
                    thirdList = composite.o(serialDescriptor, 13, childSerializers[13], thirdList) as List<*>?
                    seen = seen or 8192
                }
                14 -> {
                    fifthText = composite.o(serialDescriptor, 14, r1_2.a, fifthText) as String?
                    seen = seen or 16384
                }
                15 -> {
                    fourthList = composite.o(serialDescriptor, 15, childSerializers[15], fourthList) as List<*>?
                    seen = seen or 32768
                }
                16 -> {
                    progress = composite.o(serialDescriptor, 16, ProgressSerializer, progress) as Progress?
                    seen = seen or 65536
                }
                17 -> {
                    seventhFlag = composite.y(serialDescriptor, 17)
                    seen = seen or 131072
                }
                18 -> {
                    sixthText = composite.o(serialDescriptor, 18, r1_2.a, sixthText) as String?
                    seen = seen or 262144
                }
                19 -> {
                    secondNumber = composite.o(serialDescriptor, 19, iy.x_2.a, secondNumber) as Double?
                    seen = seen or 524288
                }
                20 -> {
                    thirdNumber = composite.o(serialDescriptor, 20, iy.x_2.a, thirdNumber) as Double?
                    seen = seen or 1048576
                }
                21 -> {
                    eighthFlag = composite.y(serialDescriptor, 21)
                    seen = seen or 2097152
                }
                22 -> {
                    ninthFlag = composite.y(serialDescriptor, 22)
                    seen = seen or 4194304
                }
                23 -> {
                    seventhText = composite.o(serialDescriptor, 23, r1_2.a, seventhText) as String?
                    seen = seen or 8388608
                }
                24 -> {
                    longValue = composite.o(serialDescriptor, 24, s0_2.a, longValue) as Long?
                    seen = seen or 16777216
                }
                else -> throw ey.n_2(index)
            }
        }
        // Reached only after C returns -1; an exception thrown inside the loop leaves composite.c
        // uncalled.
        composite.c(serialDescriptor)
        // The mask goes first, ahead of the 25 values in index order. It tells the constructor
        // which indexes were actually read: a false flag read from the input and a missing one
        // hold the same value, and only the mask tells them apart.
        return ItemData1(
            seen,
            firstNumber,
            firstText,
            firstList,
            secondList,
            firstFlag,
            secondText,
            thirdText,
            secondFlag,
            thirdFlag,
            fourthFlag,
            fourthText,
            fifthFlag,
            sixthFlag,
            thirdList,
            fifthText,
            fourthList,
            progress,
            seventhFlag,
            sixthText,
            secondNumber,
            thirdNumber,
            eighthFlag,
            ninthFlag,
            seventhText,
            longValue,
        )
    }

    /**
     * value is cast to ItemData1 first, so any other type throws ClassCastException before
     * anything is written. Each element is written only when composite.j returns true or the field
     * is non-null (true, for flags). When j returns false, a null field or false flag is left out,
     * and b() later leaves its bit clear.
     */
    override fun d(encoder: hy.d_2, value: Any?) {
        value as ItemData1
        val serialDescriptor: f1_2 = descriptor
        val composite = encoder.a(serialDescriptor)
        val childSerializers = ItemData1.childSerializers
        if (composite.j(serialDescriptor) || value.firstNumber != null) {
            composite.p(serialDescriptor, 0, iy.x_2.a, value.firstNumber)
        }
        if (composite.j(serialDescriptor) || value.firstText != null) {
            composite.p(serialDescriptor, 1, r1_2.a, value.firstText)
        }
        if (composite.j(serialDescriptor) || value.firstList != null) {
            composite.p(serialDescriptor, 2, childSerializers[2], value.firstList)
        }
        if (composite.j(serialDescriptor) || value.secondList != null) {
            composite.p(serialDescriptor, 3, childSerializers[3], value.secondList)
        }
        // Boolean elements go through a cast to w.d_2 and N instead of p, so a composite of
        // another type throws ClassCastException at the first flag that is written.
        if (composite.j(serialDescriptor) || value.firstFlag) {
            (composite as w.d_2).N(serialDescriptor, 4, value.firstFlag)
        }
        if (composite.j(serialDescriptor) || value.secondText != null) {
            composite.p(serialDescriptor, 5, r1_2.a, value.secondText)
        }
        if (composite.j(serialDescriptor) || value.thirdText != null) {
            composite.p(serialDescriptor, 6, r1_2.a, value.thirdText)
        }
        if (composite.j(serialDescriptor) || value.secondFlag) {
            (composite as w.d_2).N(serialDescriptor, 7, value.secondFlag)
        }
        if (composite.j(serialDescriptor) || value.thirdFlag) {
            (composite as w.d_2).N(serialDescriptor, 8, value.thirdFlag)
        }
        if (composite.j(serialDescriptor) || value.fourthFlag) {
            (composite as w.d_2).N(serialDescriptor, 9, value.fourthFlag)
        }
        if (composite.j(serialDescriptor) || value.fourthText != null) {
            composite.p(serialDescriptor, 10, r1_2.a, value.fourthText)
        }
        if (composite.j(serialDescriptor) || value.fifthFlag) {
            (composite as w.d_2).N(serialDescriptor, 11, value.fifthFlag)
        }
        if (composite.j(serialDescriptor) || value.sixthFlag) {
            (composite as w.d_2).N(serialDescriptor, 12, value.sixthFlag)
        }
        if (composite.j(serialDescriptor) || value.thirdList != null) {
            composite.p(serialDescriptor, 13, childSerializers[13], value.thirdList)
        }
        if (composite.j(serialDescriptor) || value.fifthText != null) {
            composite.p(serialDescriptor, 14, r1_2.a, value.fifthText)
        }
        if (composite.j(serialDescriptor) || value.fourthList != null) {
            composite.p(serialDescriptor, 15, childSerializers[15], value.fourthList)
        }
        if (composite.j(serialDescriptor) || value.progress != null) {
            // Uses ProgressSerializer, the same serializer that slot 16 in c() and the read in b()
            // use.
            composite.p(serialDescriptor, 16, ProgressSerializer, value.progress)
        }
        if (composite.j(serialDescriptor) || value.seventhFlag) {
            (composite as w.d_2).N(serialDescriptor, 17, value.seventhFlag)
        }
        if (composite.j(serialDescriptor) || value.sixthText != null) {
            composite.p(serialDescriptor, 18, r1_2.a, value.sixthText)
        }
        if (composite.j(serialDescriptor) || value.secondNumber != null) {
            composite.p(serialDescriptor, 19, iy.x_2.a, value.secondNumber)
        }
        if (composite.j(serialDescriptor) || value.thirdNumber != null) {
            composite.p(serialDescriptor, 20, iy.x_2.a, value.thirdNumber)
        }
        if (composite.j(serialDescriptor) || value.eighthFlag) {
            (composite as w.d_2).N(serialDescriptor, 21, value.eighthFlag)
        }
        if (composite.j(serialDescriptor) || value.ninthFlag) {
            (composite as w.d_2).N(serialDescriptor, 22, value.ninthFlag)
        }
        if (composite.j(serialDescriptor) || value.seventhText != null) {
            composite.p(serialDescriptor, 23, r1_2.a, value.seventhText)
        }
        if (composite.j(serialDescriptor) || value.longValue != null) {
            composite.p(serialDescriptor, 24, s0_2.a, value.longValue)
        }
        // Closed with the same descriptor after all 25 checks, in index order.
        composite.c(serialDescriptor)
    }
}
