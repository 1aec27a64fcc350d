package app.camera4

import za.Marker
import app.booking.ProcMemoryReader

object TypeCasts {

    @JvmStatic
    fun resolveLong(source: androidx.emoji2.text.x_2?, key: String, typeAdapter: Map<*, *>): Long {
        // A null source throws NullPointerException here rather than returning zero.
        return ProcMemoryReader.getLongOrZero(source!!.p(key), typeAdapter)
    }

    @JvmStatic
    fun rejectNonNull(value: Marker?) {
        // Only null passes; any non-null value is rejected.
        if (value != null) throw ClassCastException()
    }
}
