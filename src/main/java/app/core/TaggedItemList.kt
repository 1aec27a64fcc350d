/*
 * Pairs a tag with a list of entries as a module value.
 */
package app.core

data class TaggedItemList(
    val tag: String,
    val entries: List<Any>
) : BaseModule() {
    override fun toString(): String =
        "EdqgkjlrOhloxspqEaszmqtc(tag=$tag, nwfsjzlqkkIvpgzqAhtdnFosnosobGaffdlmt=$entries)"
}
