package app.uistate

import events.UiEvent

/** Shows or hides a screen's loading indicator. */
data class LoadingEvent(val isLoading: Boolean) : UiEvent
