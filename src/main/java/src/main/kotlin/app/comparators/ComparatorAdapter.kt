/*
 * Implements one Comparator whose strategy is picked by kind: a wrapped two-argument function, a
 * fixed rank by the class in each a0_2's f, or a chain of selectors compared in turn.
 */
package app.comparators

import android.media.MediaCodec
import w.c2_2
import w.m1_2
import x.a0_2

class ComparatorAdapter(private val kind: Int, private val target: Any) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int = when (kind) {
        1 -> {
            @Suppress("UNCHECKED_CAST")
            (target as (Any?, Any?) -> Int)(o1, o2)
        }
        0 -> {
            // Ranks m1_2 as 0, MediaCodec and c2_2 as 2 and any other class as 1, so ascending
            // sorts put m1_2 first.
            val p1 = when ((o1 as a0_2).f) {
                MediaCodec::class.java, c2_2::class.java -> 2
                m1_2::class.java -> 0
                else -> 1
            }
            val p2 = when ((o2 as a0_2).f) {
                MediaCodec::class.java, c2_2::class.java -> 2
                m1_2::class.java -> 0
                else -> 1
            }
            // For example, m1_2 against c2_2 gives 0 - 2 = -2.
            p1 - p2
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            for (selector in (target as Array<(Any?) -> Comparable<*>?>)) {
                val v1 = selector(o1)
                val v2 = selector(o2)
                // compareValues orders null before any non-null value; the first selector with a
                // non-zero result decides, and if all tie the result is 0.
                val diff = compareValues(v1, v2)
                if (diff != 0) return diff
            }
            0
        }
    }
}
