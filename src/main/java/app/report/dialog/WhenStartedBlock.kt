/*
 * Runs while lifecycleOwner is at least STARTED and collects results from the shared
 * PushNotificationManager. Each result becomes an ActionPrompt shown in an ActionPromptDialog, and
 * its id is then saved. The dialog's callback either posts a ResultAction code to ActionBus or
 * opens a target, depending on the result's action. A previously added dialog is dismissed first,
 * so at most one tracked dialog is held in dialogHost.
 */
package app.report.dialog

import android.os.Bundle
import actions.ResultAction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.cache.ui.ActionBus
import app.binding.CommentBinding
import app.binding.LabeledUrlBinding
import app.binding.LinkBinding
import app.binding.NoteBinding
import app.binding.ReplyBinding
import app.binding.TagBinding
import app.config18.ActionPrompt
import app.home3.CharSequenceMessage
import app.home3.StringMessage
import androidx.lifecycle.LifecycleOwner
import androidx.fragment.app.FragmentActivity
import app.link.Comment
import app.link.LabeledUrl
import app.link.Link
import app.link.Note
import app.link.Reply
import app.link.Tag
import app.message.CharSequenceContent
import app.message.StringContent
import app.prompt.ActionPromptDialog
import com.dorsanix.sivq.ui.feature.notification.result.activity.NotifyResultActivity
import kotlinx.coroutines.CoroutineScope
import app.feature.web.fragment.PushNotificationManager

class WhenStartedBlock(
    private val lifecycleOwner: LifecycleOwner,
    private val owner: FragmentActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // repeatOnLifecycle starts the block each time STARTED is reached and cancels collection
        // when the state drops below it. Results are therefore only handled while started.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Reuses the stored instance, or creates one inside a lock on the class and stores it.
            val manager = PushNotificationManager.instance
                ?: synchronized(PushNotificationManager::class.java) {
                    PushNotificationManager().also { PushNotificationManager.instance = it }
                }
            manager.resultFlow.collect { result ->
                val activity = owner as NotifyResultActivity
                // The wrapper type follows result.status, but the text itself is read from
                // result.details.
                val status = when (result.status) {
                    is CharSequenceContent -> CharSequenceMessage(result.details.message)
                    is StringContent -> StringMessage(result.details.value)
                }
                // LabeledUrl is the only action whose binding carries the details value.
                val action = when (result.action) {
                    is Comment -> CommentBinding()
                    is Reply -> ReplyBinding()
                    is Link -> LinkBinding()
                    is Note -> NoteBinding()
                    is Tag -> TagBinding()
                    is LabeledUrl -> LabeledUrlBinding(result.details.value)
                }
                val model = ActionPrompt(result.id, result.title, status, action)
                val dialog = ActionPromptDialog()
                val arguments = Bundle()
                // The model is stored under the dialog class's full name as the key.
                arguments.putParcelable(ActionPromptDialog::class.java.name, model)
                dialog.arguments = arguments
                // The button acts as tapping the message's notification does.
                dialog.callback = {
                    when (result.action) {
                        is Comment -> ActionBus.post(ResultAction(11))
                        is Reply -> ActionBus.post(ResultAction(8))
                        is Note -> ActionBus.post(ResultAction(5))
                        is Tag -> ActionBus.post(ResultAction(0))
                        is LabeledUrl -> activity.openTarget(result.title, result.details.value)
                        is Link -> Unit
                    }
                }
                // replace the previously shown dialog
                if (activity.dialogHost?.isAdded == true) {
                    // If dismiss throws, the stale reference is cleared, and the new dialog
                    // replaces it just below.
                    try {
                        activity.dialogHost?.dismiss()
                    } catch (e: Exception) {
                        activity.dialogHost = null
                    }
                }
                // Stored before show so that the next result can find and dismiss it.
                activity.dialogHost = dialog
                try {
                    // Failures from show are swallowed, so the id below is saved even when nothing
                    // appeared.
                    dialog.show(activity.supportFragmentManager, "")
                } catch (e: Exception) {
                }
                val pushManager = PushNotificationManager.instance
                    ?: synchronized(PushNotificationManager::class.java) {
                        PushNotificationManager().also { PushNotificationManager.instance = it }
                    }
                // Runs after every attempt to show, once per collected result.
                PushNotificationManager.saveMessageId(pushManager, result.id)
            }
        }
    }
}
