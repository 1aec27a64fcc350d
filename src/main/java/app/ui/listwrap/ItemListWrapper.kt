/*
 * Session event holding a list; data-class equality and hashing cover it.
 */
package app.ui.listwrap

data class ItemListWrapper(
    val items: List<Any>
) : SessionEvent() {

    override fun toString(): String {
        return "CaggommmzRlduxfalIrtatieqxz(xrgtubdBcbkcvuOthufKveyfyxznbvoVlhamdtx=$items)"
    }

}
