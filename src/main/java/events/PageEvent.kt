package events

/** Shows the page [pageId]. */
data class PageEvent(val pageId: String) : UiEvent
