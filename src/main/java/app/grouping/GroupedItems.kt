/*
 * Holds a map from Long keys to ProductRange lists alongside a list of Long items, and defines
 * equality, hashing and text from both fields.
 */
package app.grouping

import app.services.ProductRange

data class GroupedItems(val group: Map<Long, List<ProductRange>>, val items: List<Long>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GroupedItems) {
            return false
        }
        if (items != other.items) {
            return false
        }
        if (group != other.group) {
            return false
        }
        return true
    }

    /**
     * Uses the same two fields that equals compares, so equal instances get equal hashes.
     */
    override fun hashCode(): Int = items.hashCode() * 31 + group.hashCode()

    override fun toString(): String =
        "IwunzejaSrlzaljxTrfjvedeufmXuqycuBrnksngjaca(peigegcwtmRgmcszeuSempjveoMrjjpv=$items, group=$group)"
}
