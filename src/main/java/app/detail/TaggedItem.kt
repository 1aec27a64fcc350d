/*
 * Immutable item record; withActive returns a copy changing only the active flag, and toString
 * prints all five fields under custom labels.
 */
package app.detail

import app.data.ItemTag

data class TaggedItem(val number: Int, val name: String, val active: Boolean, val tag: ItemTag, val value: Int) {
    fun withActive(isActive: Boolean): TaggedItem = copy(active = isActive)

    override fun toString(): String =
        "QidyhfvwnqzmEmcaknvUjwwnrWiolxsxdahoVgsztoi(number=$number, name=$name, cfaruXrjsbwmGzuudzlkzlEzhiwooupr=$active, tag=$tag, yfohhNuhgbbuckanQmhwevFfpecmikzxkWbqwezvtfpl=$value)"
}
