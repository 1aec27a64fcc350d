/*
 * Holds an optional label and note plus an active flag, all defaulted, and is encoded through
 * RecordSerializer instead of a generated serializer.
 */
package app.record

import kotlinx.serialization.Serializable

@Serializable(with = RecordSerializer::class)
data class RecordPayload(
    val label: String? = null,
    val note: String? = null,
    val active: Boolean = false
) {
    override fun toString(): String =
        "HnpqouoVzttwkkevunxvMkpvfwgphugkrBecovpwnvPtcmbfbv(ytpjfmcarrhxDzqbiogvwforNzvrgrlAtckl=$label, zorecfpBucujlisguzuOkjxchdup=$note, srqaxsaMryjxerMolijvyiqsnw=$active)"
}
