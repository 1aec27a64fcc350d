/*
 * Runs as a suspend block on the main screen. It takes the shared PushNotificationManager,
 * creating and storing one when none exists yet, then collects its badgeFlow each time the
 * activity reaches STARTED and cancels the collection when the activity drops below that state.
 * Each SyncTarget message becomes navigation arguments holding the message as JSON plus its
 * message id, and any other message is ignored.
 */
package app.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.cache.ui.SyncTarget
import app.feature.web.fragment.PushNotificationManager
import com.dorsanix.sivq.R
import com.dorsanix.sivq.ui.feature.notification.result.activity.NotifyResultActivity
import kotlinx.coroutines.CoroutineScope
import services.AppServices

/**
 * While the main screen is started, a push message that arrives (handed to the flow instead of a
 * notification) opens the result screen, as a tapped notification does.
 */
class LifecycleCollectJob(private val activity: NotifyResultActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val manager = PushNotificationManager.instance
            ?: synchronized(PushNotificationManager::class.java) {
                PushNotificationManager().also { PushNotificationManager.instance = it }
            }
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            manager.badgeFlow.collect { message ->
                if (message is SyncTarget) {
                    // The two keys are fixed strings, so whatever reads this destination's
                    // arguments must use the same two names and decode with the same SyncTarget
                    // serializer.
                    val args = android.os.Bundle()
                    args.putString(
                        "EXTRA_NOTIFY_RESULT_KEY",
                        AppServices.jsonProvider().json().encodeToString(SyncTarget.serializer(), message)
                    )
                    args.putInt("EXTRA_NOTIFY_RESULT_MESSAGE_ID_KEY", message.messageId)
                    activity.navController.navigate(R.id.maaolj_ldrmxwm_mbcvyoodzys_dmbsekftb_cfpvrmmba, args)
                }
            }
        }
    }
}
