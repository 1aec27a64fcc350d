/*
 * Declares an item reference that exposes a non-null String id.
 */
package items

interface ItemRef {
    val id: String
}
