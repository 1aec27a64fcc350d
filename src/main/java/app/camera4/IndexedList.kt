package app.camera4

import wi.UiEvent

/**
 * The index is not checked against the size of items.
 */
class IndexedList(
    val index: Int,
    val items: List<Any>
) : UiEvent
