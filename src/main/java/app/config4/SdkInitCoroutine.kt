package app.config4

import app.feature.web.fragment.PushNotificationManager
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

internal suspend fun initSdk(owner: PushNotificationManager) {
    // Runs initialize on Dispatchers.Default and suspends the caller until it returns.
    withContext(Dispatchers.Default) {
        owner.initialize()
    }
}
