package listener

import app.feature.web.fragment.PushNotificationManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** Sends a fetched FCM token on; a failed fetch asks again with one attempt less. */
class TokenResultListener(private val retry: Int, private val manager: PushNotificationManager) :
    OnCompleteListener<String> {

    override fun onComplete(task: Task<String>) {
        if (task.isSuccessful) {
            manager.sendFcmToken(task.result ?: "")
        } else {
            manager.subscribeToTopic(retry - 1, task.exception?.message)
        }
    }
}
