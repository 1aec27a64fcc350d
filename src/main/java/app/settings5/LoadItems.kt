/*
 * Forwards events from the host fragment's event flow to RefreshOnMatch, which reacts only to
 * events tagged for this screen.
 */
package app.settings5

import app.booking.BasePermissionFragment
import app.image.FlowProducer
import app.permission.events.PermissionTagSecond
import kotlinx.coroutines.flow.collectLatest

internal class LoadItems(
    private val fragment: DetailFragment,
) {

    suspend operator fun invoke(): Unit {
        // Pass every event from the host's event flow to RefreshOnMatch
        val host = fragment.baseFragment as BasePermissionFragment

        // collectLatest cancels a still-running handler when a newer event arrives.
        FlowProducer(host.eventFlow, 7).collectLatest { event ->
            RefreshOnMatch(fragment)(event as PermissionTagSecond)
        }
    }
}
