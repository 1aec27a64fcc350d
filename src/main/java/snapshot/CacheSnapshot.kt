package snapshot

/** The KYC status block: times are -1 and the score NaN when the server leaves them out. */
data class CacheSnapshot(
    val startTime: Long,
    val lastUpdateTime: Long,
    val score: Double,
    val entries: List<*>,
)
