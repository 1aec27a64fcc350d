package app.camera4

import events.UiEvent

/**
 * The index is not checked against the size of items.
 */
class IndexedList(
    val index: Int,
    val items: List<Any>
) : UiEvent
