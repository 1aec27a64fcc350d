/*
 * Wraps an xw.k0_2 value, exposing it as a list of nullable items.
 */
package app.detail

class ItemList(items: xw.k0_2) {
    val items: List<Any?> = items
}
