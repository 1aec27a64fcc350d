package action

import events.UiEvent

/** Asks the screen to open [url] in the browser; [title] names the link. */
data class OpenUrl(val title: String, val url: String) : UiEvent
