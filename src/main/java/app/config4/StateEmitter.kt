/*
 * Suspend callback that acts only when isUrlValid reports false for the manager: it loads the
 * badge counts and emits them on the manager's syncFlow, and otherwise does nothing.
 */
package app.config4

import app.feature.web.fragment.PushNotificationManager
import kotlinx.coroutines.CoroutineScope

internal class StateEmitter(private val manager: PushNotificationManager) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val pushManager = manager
        if (!PushNotificationManager.isUrlValid(pushManager)) {
            pushManager.syncFlow.emit(pushManager.loadBadgeCounts())
        }
        return Unit
    }
}
