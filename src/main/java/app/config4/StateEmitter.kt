package app.config4

import app.feature.web.fragment.PushNotificationManager
import tx.f0_2

internal class StateEmitter(private val manager: PushNotificationManager) : suspend (f0_2) -> Unit {

    override suspend fun invoke(scope: f0_2) {
        val pushManager = manager
        // Badge counts are loaded and emitted only when isUrlValid returns false.
        if (!PushNotificationManager.isUrlValid(pushManager)) {
            pushManager.syncFlow.a(pushManager.loadBadgeCounts())
        }
        return Unit
    }
}
