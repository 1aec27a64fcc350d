/*
 * Holds three weights, an optional rank, flags, a term and an id. A secondary constructor fills
 * these from a Profile's meta.
 */
package app.core5

import app.model11.Profile

data class TermEntry(
    val firstWeight: Double,
    val secondWeight: Double,
    val thirdWeight: Double,
    val rank: Int?,
    val flags: Int,
    val term: String,
    val id: Int,
) {
    /**
     * Top, right and bottom of the profile's meta become the three weights. Rank is left null,
     * flags gets a fixed value and id is always 1.
     */
    constructor(index: Profile) : this(
        firstWeight = index.meta.top,
        secondWeight = index.meta.right,
        thirdWeight = index.meta.bottom,
        rank = null,
        flags = 1305060182,
        term = index.meta.term,
        id = 1
    )

    /**
     * Field labels are kept as written. Only size-like names such as term and _id read plainly.
     */
    override fun toString(): String =
        "JaecdghltsCifxitxGcnhcnvphXejxgbdRfxevzzdd(qkuhbvnhcuSdqqjibbiozVshqnkqafcozExkgsanesbRwdkvnzprqyx=" + firstWeight +
            ", djqmatvulLeuxrkbbndtvFpjjyfsckDgwchuOrzjzt=" + secondWeight +
            ", nmyonnnnmanSopnlhCdebfc=" + thirdWeight +
            ", acwhzojfcrkjesisgt=" + rank +
            ", pxvrplcxccrxf=" + flags +
            ", term=" + term +
            ", _id=" + id + ')'
}
