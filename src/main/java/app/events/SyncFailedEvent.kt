package app.events

import events.UiEvent

/** The session check started under [tag] failed, or ran with sync disabled. */
data class SyncFailedEvent(val tag: String) : UiEvent
