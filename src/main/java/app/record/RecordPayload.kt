package app.record

import ey.i_2

/**
 * These defaults must match the values RecordSerializer skips when encoding and assumes when
 * decoding.
 */
@i_2
data class RecordPayload(
    val label: String? = null,
    val note: String? = null,
    val active: Boolean = false
) {
    override fun toString(): String =
        "HnpqouoVzttwkkevunxvMkpvfwgphugkrBecovpwnvPtcmbfbv(ytpjfmcarrhxDzqbiogvwforNzvrgrlAtckl=$label, zorecfpBucujlisguzuOkjxchdup=$note, srqaxsaMryjxerMolijvyiqsnw=$active)"
}
