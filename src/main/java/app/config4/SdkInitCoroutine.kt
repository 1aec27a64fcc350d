package app.config4

import app.feature.web.fragment.PushNotificationManager
import kotlinx.coroutines.withContext
import tx.r0_2

internal suspend fun initSdk(owner: PushNotificationManager) {
    // Runs initialize on the r0_2.a context and suspends the caller until it returns.
    withContext(r0_2.a) {
        owner.initialize()
    }
}
