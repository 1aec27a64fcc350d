/*
 * Immutable holder for one item's identity, timestamps, texts, counts, image URLs and tags.
 */
package app.details

class ItemDetails(
    val id: Long,
    val createdAt: Long,
    val title: String,
    val updatedAt: Long,
    val subtitle: String,
    val likesCount: Long,
    val thumbnailUrl: String,
    val imageUrl: String,
    tags: ArrayList<ImageTag>
) {
    /**
     * Exposes the given ArrayList as a read-only List without copying it.
     */
    val tags: List<ImageTag> = tags
}
