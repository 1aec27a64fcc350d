package app.events

import events.UiEvent

/** The session check started under [key] finished, with sync disabled or for the fixed key. */
data class OnBondDetachedUseCase(val key: String) : UiEvent
