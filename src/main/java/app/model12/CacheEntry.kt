/*
 * Holds four optional values, each null by default, that CacheEntrySerializer reads and writes; on
 * decode it passes a presence bitmask to the secondary constructor so absent fields stay null.
 */
package app.model12

import app.payment2.PaymentInfoSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = CacheEntrySerializer::class)
data class CacheEntry(
    val startTime: Long? = null,
    val lastUpdateTime: Long? = null,
    val score: Double? = null,
    val entries: List<*>? = null
) {
  // Properties whose bit is not set in seenFields were absent from the input and stay null.
  constructor(seenFields: Int, startTime: Long?, lastUpdateTime: Long?, score: Double?, entries: List<*>?) : this(
      if ((seenFields and 0x1) == 0) null else startTime,
      if ((seenFields and 0x2) == 0) null else lastUpdateTime,
      if ((seenFields and 0x4) == 0) null else score,
      if ((seenFields and 0x8) == 0) null else entries
  )

  override fun toString(): String =
      "HylzyzhudvjvYctizzumyoNqhijbdyvbduVfzcoukYtedmti(uikhyvkwznVtekyfawakJjunpbMlwjcwLstemqwlbhzf=" + startTime +
          ", lastUpdateTime=" + lastUpdateTime + ", zavogwkwUujwgUtsfprgffYgokcws=" + score +
          ", txgigqTxinniDtynqxmt=" + entries + ")"

  companion object {
    /**
     * Indexed like the descriptor's elements: slot 3 serializes entries as a list of
     * PaymentInfoSerializer items, and the null slots are primitives whose serializers are built
     * inline.
     */
    val serializers: Array<KSerializer<*>?> = arrayOf(null, null, null,
        ListSerializer(PaymentInfoSerializer))
  }
}
