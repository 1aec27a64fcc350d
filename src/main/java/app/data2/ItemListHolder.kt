package app.data2

import events.UiEvent

/** A state carrying the items a list screen shows. */
open class ItemListHolder(val items: List<*>) : UiEvent
