package app.guide

import app.booking.BasePermissionFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

/**
 * Collects the latest values derived from the parent permission fragment's event flow
 * with [ImageCollectorContinuation].
 */
internal class UpdateCollectorContinuation(private val f: StepGuideFragment) {
    suspend fun run() {
        // Throws ClassCastException unless the permission parent is a BasePermissionFragment.
        val fragment = f.permissionParent() as BasePermissionFragment
        // Only each event's uri is passed on; a newer one cancels pending handling.
        fragment.eventFlow.map { it.uri }.collectLatest(ImageCollectorContinuation(f))
    }
}
