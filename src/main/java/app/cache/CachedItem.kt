/*
 * Immutable record for one cached media item, holding its id, name, position, bitrate, size,
 * storage path, pinned flag and duration; its JSON or other encoding goes through
 * CachedItemSerializer instead of a plugin-generated serializer.
 */
package app.cache

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The with argument and the serializer() function below both route encoding to the same
 * hand-written object.
 */
@Serializable(with = CachedItemSerializer::class)
data class CachedItem(val id: Long, val name: String, val position: Long, val bitrate: Long, val size: Long, val path: String, val pinned: Boolean, val duration: Double) {

    /**
     * Prints every field in constructor order, but the labels for position, bitrate, path and
     * pinned differ from the property names.
     */
    override fun toString(): String = "EnjeemtwLjxsjfXnzevkgSbrogyprgjPujjknalzqa(id=" + id + ", name=" + name +
            ", ghnosihtiuEpffjlratPgdowMagzrc=" + position + ", bobatgkEjdnxnLwzqbfuvmuRscwzsnrCexxhlyn=" + bitrate +
            ", size=" + size + ", mgbigwPrznskCdxgtrldvbLvbxxyncpfhAvrykdhvivm=" + path +
            ", eyxokssQtyqjljqjkSnmzieomkgvwChhvbVfyzaxcli=" + pinned + ", duration=" + duration + ")"

    companion object{
        /**
         * Returns the hand-written serializer so callers that look up CachedItem.serializer() get
         * the same object as the annotation.
         */
        fun serializer(): KSerializer<CachedItem> = CachedItemSerializer
    }
}
