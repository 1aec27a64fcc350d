/*
 * Exposes the given ArrayList, uncopied, as a List-typed items property.
 */
package app.holders

import app.dialog3.BaseSpec

class ArrayListHolder(items: ArrayList<Any?>) : BaseSpec() {
    val items: List<Any?> = items
}
