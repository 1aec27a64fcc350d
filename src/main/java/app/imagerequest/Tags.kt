/*
 * Wraps a tag map so that tags compare, hash and print by the map's contents.
 */
package app.imagerequest

/** A [Map] of tags. */
class Tags(

    @JvmField

    val tags: Map<*, *>

) {

    companion object {
        /**
         * EMPTY equals any Tags built from an empty map, because equality is by content.
         */
        @JvmField

        val EMPTY: Tags = Tags(emptyMap<Any?, Any?>())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is Tags && tags == other.tags
    }

    override fun hashCode(): Int {
        return tags.hashCode()
    }

    override fun toString(): String {
        return "Tags(tags=$tags)"
    }
}
