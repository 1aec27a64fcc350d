/*
 * Wraps a list as a BaseSpec; items refers to the passed ArrayList, typed as a read-only List.
 */
package app.content2

import app.dialog3.BaseSpec

class ItemList(items: ArrayList<*>) : BaseSpec() {
    val items: List<*> = items
}
