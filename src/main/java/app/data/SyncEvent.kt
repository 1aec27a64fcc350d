package app.data

/** Asks a screen's view model to sync its content. */
class SyncEvent : ViewIntent
