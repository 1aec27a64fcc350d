package deeplink

import app.cache.ui.SyncTarget
import app.data2.CountedPayload

/** A command a push message queues: the badge it counts toward, its message, and what running it does. */
abstract class LinkRequest(val source: CountedPayload, val payload: SyncTarget) {
    abstract fun dispatch()
}
