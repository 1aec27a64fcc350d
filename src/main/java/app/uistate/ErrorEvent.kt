package app.uistate

import events.UiEvent

/** A failure to show to the user; a null message means the default error text. */
data class ErrorEvent(val message: String?) : UiEvent
