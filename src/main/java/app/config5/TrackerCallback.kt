package app.config5

/** Kind 0 starts the tracker's screen session, any other kind ends it. */
class TrackerCallback(private val tracker: EventTracker, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            tracker.startedAt = System.currentTimeMillis()
        } else {
            tracker.stoppedAt = System.currentTimeMillis()
        }
    }
}
