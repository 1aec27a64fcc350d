/*
 * Receives Firebase callbacks. A new token goes straight to the manager. A data message becomes a
 * SyncTarget, and a SyncJob processes it on the manager's coroutine scope rather than inside the
 * callback.
 */
package push

import app.cache.ui.SyncTarget
import app.config4.SyncJob
import app.feature.web.fragment.PushNotificationManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kind.FallbackKind
import kind.SimpleKind
import kotlinx.coroutines.launch

/**
 * Hands Firebase's token changes and data messages to PushNotificationManager. A message's data
 * holds the fields of a SyncTarget (messageId, title, text, label, kind, url).
 */
class PushMessagingService : FirebaseMessagingService() {
    /**
     * Reuses PushNotificationManager.instance, or creates a manager under a class lock and stores
     * it for later calls.
     */
    private val manager: PushNotificationManager
        get() = PushNotificationManager.instance ?: synchronized(PushNotificationManager::class.java) {
            PushNotificationManager().also { PushNotificationManager.instance = it }
        }

    override fun onNewToken(token: String) {
        manager.sendFcmToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        // An absent or non-numeric messageId becomes 0 ("12a" gives 0), and missing strings become
        // empty. Only the kind "fallback" selects FallbackKind; any other kind, or none, gives
        // SimpleKind.
        val target = SyncTarget(
            data["messageId"]?.toIntOrNull() ?: 0,
            data["title"].orEmpty(),
            SyncTarget.Content(data["text"].orEmpty(), data["label"].orEmpty()),
            if (data["kind"] == "fallback") FallbackKind else SimpleKind,
            SyncTarget.Link(data["url"].orEmpty())
        )
        manager.scope.launch(block = SyncJob(manager, target))
    }
}
