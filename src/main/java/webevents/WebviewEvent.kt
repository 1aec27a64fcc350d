package webevents

/** What a web page reports to its host. */
sealed interface WebviewEvent
