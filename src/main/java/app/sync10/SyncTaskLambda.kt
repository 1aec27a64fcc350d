/*
 * Sends the SYNC core event through the event hub, from within a coroutine.
 */
package app.sync10

import app.core5.CoreEvents
import app.hub.EventHub

internal suspend fun syncTask() {
    EventHub.send(CoreEvents.SYNC)
}
