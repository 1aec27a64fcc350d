/*
 * Pairs an adapter's item list with a callback for the selected item.
 */
package webauth

interface ItemPicker {
    val adapter: Adapter
    val onItemSelected: (Any?) -> Unit

    interface Adapter {
        val items: List<Any?>
    }
}
