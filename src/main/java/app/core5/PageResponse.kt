package app.core5

import kotlinx.serialization.Serializable
import rw.ContentItem

/**
 * Every field has a default, so keys absent from the payload decode as null or false instead of
 * failing.
 */
@Serializable
data class PageResponse(
    val totalElements: Int? = null,
    val totalPages: Int? = null,
    val size: Int? = null,
    val empty: Boolean = false,
    val first: Boolean = false,
    val last: Boolean = false,
    val number: Int? = null,
    val numberOfElements: Int? = null,
    val content: List<ContentItem>? = null
) {
    override fun toString(): String =
        "IetsgpwyLyozyfmivSdsoyoYfgmjfNexeudc(encidsxnHfpihhUcznpJkioqnotbm=" + totalElements +
            ", mlbnfsdvirljLlbsqfawbfMyyhcjwwxcx=" + totalPages +
            ", size=" + size +
            ", empty=" + empty +
            ", first=" + first +
            ", last=" + last +
            ", number=" + number +
            ", sijveoksiqPcoycgCvtsdh=" + numberOfElements +
            ", content=" + content + ')'
}
