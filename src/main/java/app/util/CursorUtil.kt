package app.util

import app.contacts2.StateHolder
import app.feature.web.fragment.PushNotificationManager

object CursorUtil {
    /** Clears the badge counter of [holder]'s screen, now that it is shown. */
    @JvmStatic
    fun reset(holder: StateHolder) {
        val manager = PushNotificationManager.instance
            ?: synchronized(PushNotificationManager::class.java) {
                PushNotificationManager().also { PushNotificationManager.instance = it }
            }
        manager.decrementBadge(holder.state())
    }
}
