/*
 * Estimates a per-second rate of change from timestamped samples in a 20-slot ring buffer, walking
 * back from the slot at index. The walk stops at an empty slot, at a sample over 100 ms older than
 * the latest, at a gap over 40 ms between neighbours, or after 20 samples. The points it collects
 * are fitted by lsq1 or by accumulating segment slopes, depending on method.
 */
package app.slope

import app.fitting.lsq1
import kotlin.math.abs
import kotlin.math.sign
import kotlin.math.sqrt

internal class SlopeEstimator {
    private val samples = arrayOfNulls<Sample>(MAX_SIZE)
    private val values = FloatArray(MAX_SIZE)
    private val distances = FloatArray(MAX_SIZE) // current is always zero
    private val scratch = FloatArray(3)
    private var index = 0
    private val reversed = false
    private val method = FitMethod.Lsq2
    /**
     * Ordinal 0 (the lsq1 fit) needs three points, ordinal 1 (segment slopes) needs two, and other
     * ordinals throw.
     */
    private val minSamples = when (method.ordinal) {
        0 -> 3
        1 -> 2
        else -> throw NoWhenBranchMatchedException()
    }

    fun estimate(): Float {
        val latest = samples[index] ?: return 0f
        val current = latest
        var cursor = index
        var previous: Sample? = null
        var count = 0
        var elapsed: Float
        var samplesPerSec: Float
        while (true) {
            val sample = samples[cursor] ?: break
            elapsed = (current.ts - sample.ts).toFloat()
            // Gap in ms between this sample and the one examined just before it, zero on the first
            // pass.
            samplesPerSec = abs(sample.ts - (previous?.ts ?: sample.ts)).toFloat()
            if (elapsed > MAX_INTERVAL_MS || samplesPerSec > MAX_STALE_MS) break
            previous = sample
            values[count] = sample.v
            // Stored negated, so offsets run from 0 for the latest to negative for older samples,
            // e.g. 30 ms older gives -30.
            distances[count] = -elapsed
            cursor = if (cursor == 0) MAX_SIZE - 1 else cursor - 1
            if (++count >= MAX_SIZE) break // prevent running twice over buffer so we don't use older samples twice
        }
        if (count >= minSamples) {
            // Offsets are in milliseconds, so each fit yields units per ms; multiplying by
            // MS_PER_S converts this to units per second.
            val slope = when (method.ordinal) {
                0 -> {
                    try {
                        lsq1(distances, values, count, scratch)
                        scratch[1]
                    } catch (e: IllegalArgumentException) {
                        0f
                    }
                }
                1 -> {
                    if (count < 2) {
                        0f
                    } else if (count == 2) {
                        // Two points give the value difference over the time difference, e.g.
                        // values 5 and 2 at offsets 0 and -30 give 3/30 = 0.1 per ms, 100 per
                        // second.
                        if (distances[0] != distances[1]) {
                            (if (reversed) values[0] else values[0] - values[1]) / (distances[0] - distances[1])
                        } else {
                            0f
                        }
                    } else {
                        // accumulate the segment slopes from oldest to newest, weighted by their magnitude
                        var accum = 0f
                        run {
                            var i = count - 1
                            while (i > 0) {
                                val d1 = distances[i] // distance of element from latest
                                val d0 = distances[--i]
                                if (d1 != d0) {
                                    // Recovers the slope implied so far from the accumulator,
                                    // using the same signed square-root encoding applied at the
                                    // end.
                                    val est = sign(accum) * sqrt(2f * abs(accum))
                                    val change = (if (reversed) -values[i] else values[i + 1] - values[i]) / (d1 - d0)
                                    // The segment's deviation from the current estimate is
                                    // weighted by the segment's magnitude; the oldest segment's
                                    // contribution is then halved.
                                    accum += abs(change) * (change - est)
                                    if (i == count - 2) accum *= .5f
                                }
                            }
                        }

                        // turn the accumulator back into a slope
                        accum = sign(accum) * sqrt(2f * abs(accum))
                        accum
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            } * MS_PER_S
            return slope
        } else {
            return 0f
        }
    }

    private companion object {
        const val MAX_SIZE = 20
        const val MAX_STALE_MS = 40
        const val MAX_INTERVAL_MS = 100
        const val MS_PER_S = 1000
    }
}
