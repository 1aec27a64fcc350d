package app.settings8

import app.data.ViewIntent

/** Starts a session check under [tag]; [enabled] says whether sync is on for it. */
data class SessionEvent(val tag: String, val enabled: Boolean) : ViewIntent
