/*
 * Suspend callback that delivers one SyncTarget, but only when isUrlValid reports false for the
 * manager. It counts the activityStates entries whose value is true. With at least one, it emits
 * the target on badgeFlow; otherwise it shows a notification. After a successful delivery it saves
 * the message id and then updates the manager's ready flag.
 */
package app.config4

import app.cache.ui.SyncTarget
import app.feature.web.fragment.PushNotificationManager
import kotlinx.coroutines.CoroutineScope

internal class SyncJob(private val manager: PushNotificationManager, private val target: SyncTarget) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val syncTarget = target
        val pushManager = manager
        if (!PushNotificationManager.isUrlValid(pushManager)) {
            val map = pushManager.activityStates
            var count = 0
            for (entry in map.entries) {
                // Each value is cast to Boolean, so a value of any other type throws
                // ClassCastException here.
                if (entry.value as Boolean) count++
            }
            var ready = false
            // With an active screen the target goes to the flow, otherwise a notification is shown
            if (count > 0) {
                pushManager.badgeFlow.emit(syncTarget)
                PushNotificationManager.saveMessageId(pushManager, syncTarget.messageId)
            } else {
                try {
                    PushNotificationManager.showNotification(pushManager, syncTarget)
                    PushNotificationManager.saveMessageId(pushManager, syncTarget.messageId)
                } catch (e: Exception) {
                    pushManager.sdk.logError(e.message ?: "")
                }
                ready = true
            }
            // ready ends true only on the notification path; for example, two active entries leave
            // it false.
            pushManager.ready = ready
        }
        return Unit
    }
}
