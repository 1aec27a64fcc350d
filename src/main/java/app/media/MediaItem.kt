/*
 * Holds one media entry's metadata as immutable values: text fields, URLs, boolean flags, numeric
 * values such as duration, rank, size and bitrate, a Double rating, and two string lists.
 */
package app.media

class MediaItem(
    @JvmField
    val title: String,
    @JvmField
    val subtitle: String,
    @JvmField
    val artist: String,
    @JvmField
    val album: String,
    @JvmField
    val genre: String,
    @JvmField
    val coverUrl: String,
    @JvmField
    val thumbnailUrl: String,
    @JvmField
    val streamUrl: String,
    @JvmField
    val previewUrl: String,
    @JvmField
    val description: String,
    @JvmField
    val explicit: Boolean,
    @JvmField
    val downloadable: Boolean,
    @JvmField
    val favorite: Boolean,
    @JvmField
    val duration: Long,
    @JvmField
    val releaseDate: String,
    @JvmField
    val label: String,
    @JvmField
    val playable: Boolean,
    @JvmField
    val lyricsUrl: String,
    @JvmField
    val product: String,
    @JvmField
    val shareUrl: String,
    @JvmField
    val webUrl: String,
    @JvmField
    val rank: Long,
    @JvmField
    val tags: List<String>,
    @JvmField
    val category: String,
    @JvmField
    val timestamp: Long,
    @JvmField
    val live: Boolean,
    @JvmField
    val size: Long,
    @JvmField
    val format: String,
    @JvmField
    val bitrate: Long,
    @JvmField
    val language: String,
    @JvmField
    val region: String,
    @JvmField
    val country: String,
    @JvmField
    val publisher: String,
    @JvmField
    val copyright: String,
    @JvmField
    val related: List<String>,
    @JvmField
    val rating: Double,
    @JvmField
    val note: String,
    @JvmField
    val extra: String,
    @JvmField
    val footer: String
)
