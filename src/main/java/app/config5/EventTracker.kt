package app.config5

import ju.ActionType

/**
 * Records the user events of one screen, tagged with the screen's name, while the screen is
 * tracked (between TrackerCallback kinds 0 and 1).
 */
class EventTracker(val tag: String = "") {
    var active = true
    var startedAt = 0L
    var stoppedAt = 0L
    val events = mutableListOf<Pair<String, String>>()

    fun runIfActive(task: () -> Unit) {
        if (active) task()
    }

    fun sendEvent(event: ActionType) {
        events.add(event.name to System.currentTimeMillis().toString())
    }

    fun trackEvent(value: String, key: String) {
        events.add(key to value)
    }
}
