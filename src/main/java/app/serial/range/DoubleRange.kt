/*
 * Holds an optional max and min Double, both defaulting to null, read and written by
 * RangeSerializer with absent elements left null.
 */
package app.serial.range

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = RangeSerializer::class)
data class DoubleRange(
    val max: Double? = null,
    val min: Double? = null,
) {
    // Used by the serializer; elements not present are left null
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, max: Double?, min: Double?) : this(
        if ((seen and 1) == 0) null else max,
        if ((seen and 2) == 0) null else min,
    ) {
        // Masking with 0 always yields 0, so this check never throws. Absence is handled by the
        // mapping above; for example, seen = 2 gives max = null and keeps the decoded min.
        if ((seen and 0) != 0) {
            throwMissingFieldException(seen, 0, RangeSerializer.descriptor)
        }
    }

    override fun toString(): String =
        "FlkinjXrtdddonrYgpmqblNiffowqyGfcodekx(max=$max, min=$min)"
}
