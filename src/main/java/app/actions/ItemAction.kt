package app.actions

import events.UiEvent

/** An item picked in a list; the screen that showed the list handles it in onItemAction. */
interface ItemAction : UiEvent
