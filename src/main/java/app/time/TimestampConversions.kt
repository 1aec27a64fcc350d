package app.time

/** Server times come in seconds or milliseconds; seconds stay below 10^11 until the year 5138. */
object TimestampConversions {
    fun IS_MILLIS(timestamp: Long): Boolean = timestamp >= 100_000_000_000L

    fun TO_MILLIS(timestamp: Long): Long = timestamp * 1000L
}
