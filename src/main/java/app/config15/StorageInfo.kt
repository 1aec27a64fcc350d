package app.config15

import kotlinx.serialization.Serializable

/** What ConfigSerializer reads and writes: a flag and five longs; [seenFields] is its mask of the elements decoded. */
@Serializable(with = ConfigSerializer::class)
class StorageInfo(
    @Suppress("UNUSED_PARAMETER") seenFields: Int,
    val enabled: Boolean,
    val first: Long,
    val second: Long,
    val third: Long,
    val fourth: Long,
    val fifth: Long
)
