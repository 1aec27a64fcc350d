/*
 * Holds one feed entry as an immutable value, with a static helper that rebuilds an entry with a
 * different selected flag. The data class supplies equals, hashCode and copy, and toString is
 * overridden.
 */
package feed

data class FeedItem(
    val id: Long,
    val icon: String,
    val title: String,
    val selected: Boolean,
    val items: List<Any?>,
    val subtitle: String,
    val url: String,
    val timestamp: Long,
    val score: Double,
    val rank: Long
) {
    /**
     * Builds the text by plain concatenation in declaration order. Apart from id, icon and title,
     * each value follows a fixed label that is not its property name.
     */
    override fun toString(): String =
        "FdpddpzziewMahfbsfbudcrZlqrmqyqUdfhxljPxurlbfxn(id=" + id +
            ", icon=" + icon + ", title=" + title +
            ", ajbosopzmlzGaqpgnegmgfPkntehsocvza=" + selected + ", svzdpvtaGxzomkjbzlrVoadeaqe=" + items +
            ", ajvjzuroriGvrhvgfeybeTycrwnnvysToraekwavVjehcylpbcq=" + subtitle +
            ", kttuzxqdHrvpdRjtvqozlwTtscglk=" + url + ", sdjqqcxihSnlhnfcuywuGcbfmwfgupQzrfkt=" + timestamp +
            ", njyokaihGjknufbtZuxvijdxzhrVghowsdndh=" + score +
            ", mepyqrrcqkdoQmudgxrvxGwijhoxpYqcqlgyoxcz=" + rank + ")"

    companion object {
        /**
         * Exposes copyWithFlag to Java callers as a static method. It changes only selected and
         * passes every other field through, so the new item holds the same items list reference as
         * the source.
         */
        @JvmStatic
        fun copyWithFlag(item: FeedItem, selected: Boolean): FeedItem =
            FeedItem(
                id = item.id,
                icon = item.icon,
                title = item.title,
                selected = selected,
                items = item.items,
                subtitle = item.subtitle,
                url = item.url,
                timestamp = item.timestamp,
                score = item.score,
                rank = item.rank
            )

    }
}
