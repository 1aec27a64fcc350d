package app.feeditems

/** One article of the home feed; timestamp in seconds or milliseconds, as the server sent it. */
data class ItemAlias(val title: String, val body: String, val timestamp: Long)
