/*
 * Holds a read-only list of items that may contain nulls.
 */
package state

class ItemList ( items: List<Any?> ) {
    val items: List<Any?> = items
}
