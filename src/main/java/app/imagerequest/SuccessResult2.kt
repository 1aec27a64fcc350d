/*
 * Holds a successful image result and compares it by value across all seven properties.
 */
package app.imagerequest

import android.graphics.drawable.Drawable
import app.cache.CacheKey
import app.source.ImageSource

/**
 * Result of an image request, holding the produced [Drawable].
 */
class SuccessResult2(

    override val drawable: Drawable,

    override val metadata: ImageRequest,

    val dataSource: ImageSource,

    val memoryCacheKey: CacheKey?,

    val diskCacheKey: String?,

    val isSampled: Boolean,

    val isPlaceholderCached: Boolean

) : ImageResult() {

    /**
     * Two results are equal only when every property matches, including both cache keys and the
     * two flags.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is SuccessResult2 &&
            drawable == other.drawable &&
            metadata == other.metadata &&
            dataSource == other.dataSource &&
            memoryCacheKey == other.memoryCacheKey &&
            diskCacheKey == other.diskCacheKey &&
            isSampled == other.isSampled &&
            isPlaceholderCached == other.isPlaceholderCached
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next hash, field for field with equals, so equal
        // results hash alike.
        var result = drawable.hashCode()
        result = 31 * result + metadata.hashCode()
        result = 31 * result + dataSource.hashCode()
        // The nullable keys use Kotlin's Any?.hashCode, which gives 0 for null, so a result with
        // no cache keys still hashes.
        result = 31 * result + memoryCacheKey.hashCode()
        result = 31 * result + diskCacheKey.hashCode()
        result = 31 * result + isSampled.hashCode()
        result = 31 * result + isPlaceholderCached.hashCode()
        return result
    }
}
