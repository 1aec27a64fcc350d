/*
 * Wraps a list with elements of any type as a UiEvent.
 */
package app.items

import events.UiEvent

class ListItems(val items: List<*>) : UiEvent
