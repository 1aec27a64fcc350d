package app.report.dialog

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import app.binding.CommentBinding
import app.binding.LabeledUrlBinding
import app.binding.LinkBinding
import app.binding.NoteBinding
import app.binding.ReplyBinding
import app.binding.TagBinding
import app.compose.ComposeLambda
import app.config18.ActionPrompt
import app.cursor.CursorUtil
import app.home3.CharSequenceMessage
import app.home3.StringMessage
import app.lifecycle.LifecycleHost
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
import tx.h0_2

class WhenStartedBlock(
    private val lifecycleOwner: LifecycleHost,
    private val owner: ResultDialogHost
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // The collection is tied to the STARTED state of lifecycleOwner.
        CursorUtil.runOnLifecycle(lifecycleOwner, Lifecycle.State.STARTED) {
            // Creates and stores the shared manager when none exists yet.
            val manager = PushNotificationManager.instance
                ?: synchronized(PushNotificationManager::class.java) {
                    PushNotificationManager(0).also { PushNotificationManager.instance = it }
                }
            h0_2.x0(h0_2.O1(manager.resultFlow, manager.wtodpIuxupKmramMrmag, 0)) { result ->
                val activity = owner as NotifyResultActivity
                // Used as an expression without else, so every new status type needs a branch
                // here.
                val status = when (result.status) {
                    is CharSequenceContent -> CharSequenceMessage(result.details.message)
                    is StringContent -> StringMessage(result.details.value)
                }
                // Same for action types; only LabeledUrl carries the details value into its
                // binding.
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
                // The model is keyed by the dialog class name.
                arguments.putParcelable(ActionPromptDialog::class.java.name, model)
                dialog.h0(arguments)
                dialog.callback = ComposeLambda(activity, 20, result)
                // replace the previously shown dialog
                if (activity.currentDialog?.E() == true) {
                    // If dismissing the old dialog throws, the reference is dropped; it is
                    // replaced below either way.
                    try {
                        activity.currentDialog?.k0()
                    } catch (e: Exception) {
                        activity.currentDialog = null
                    }
                }
                activity.currentDialog = dialog
                // A failure to show is swallowed, so the id below is still marked.
                try {
                    dialog.C0(activity.supportFragmentManager, "")
                } catch (e: Exception) {
                }
                val pushManager = PushNotificationManager.instance
                    ?: synchronized(PushNotificationManager::class.java) {
                        PushNotificationManager(0).also { PushNotificationManager.instance = it }
                    }
                // Runs after every show attempt, whether or not the dialog appeared.
                pushManager.markShown(result.id)
            }
        }
    }
}
