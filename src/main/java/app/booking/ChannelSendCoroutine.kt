/*
 * Suspends until the activity's inbound flow hands the event to its collectors.
 */
package app.booking

import events.PermissionEvent

internal suspend fun BasePermissionFragment.sendEvent(event: PermissionEvent) {
    inboundChannel.emit(event)
}
