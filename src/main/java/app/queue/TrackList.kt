/*
 * Dialog spec wrapping a list of items, with value equality and hashing based only on that list.
 */
package app.queue

import app.dialog3.BaseSpec

class TrackList internal constructor(items: ArrayList<Any>) : BaseSpec() {

    /**
     * Stored as a read-only List type, although it holds the ArrayList that was passed in.
     */
    val items: List<Any> = items

    /**
     * Two TrackLists are equal when their item lists are equal element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TrackList) {
            return false
        }
        val that: TrackList = other
        if (items != that.items) {
            return false
        }
        return true
    }

    /**
     * Hashing uses only items, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun toString(): String = "ZyfaocioxJyuqvtbuZjrilmtfe(avcxypEacqtDyshfjbzlKlhvojMutostuz=" + items + ")"
}
