package app.core5

/** How a sync request is scheduled. */
enum class Scheduler {
    DEFAULT
}
