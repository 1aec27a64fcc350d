/*
 * Holds a list of items as a UI state, with a fixed-format toString.
 */
package app.core

data class ItemListState(
    val items: List<Any>
) : UiState() {
    override fun toString(): String = "HlmbrymycxTabdkppyYwwklobv(igmmhjdzbVqttwxIcyeg=$items)"
}
