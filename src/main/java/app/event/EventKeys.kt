package app.event

/** Names of the user actions a screen reports for a view. */
enum class EventKeys {
    CLICK,
    PULL_TO_REFRESH
}
