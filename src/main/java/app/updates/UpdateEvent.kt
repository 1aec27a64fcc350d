package app.updates

import events.UiEvent

/** An update a view model receives from a running job and hands on to its screen. */
interface UpdateEvent : UiEvent
