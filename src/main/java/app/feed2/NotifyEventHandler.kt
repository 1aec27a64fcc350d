/*
 * Maps each startup state to a reaction on the splash activity: finishing with a result code,
 * finishing without one, or showing the error text in a registered prompt dialog.
 */
package app.feed2

import app.dialog.DialogRegistry
import app.ui.PromptContent
import ui.PromptFragment
import app.core5.TextError
import app.imaging.BasePermissionFragmentEvent
import app.imaging.FinishWithResultEvent
import app.core5.UiStateWrapper
import com.dorsanix.sivq.feature.launch.ui.screen.host.entry.splash.SplashActivity

internal suspend fun SplashActivity.NotifyEventHandler(notify: UiStateWrapper) {
    // Any other state type matches no branch, so nothing happens.
    when (notify) {
        is FinishWithResultEvent -> {

            // The result is set before finish() so the caller receives this code.
            setResult(10401)
            finish()
        }

        is BasePermissionFragmentEvent -> {

            finish()

        }

        is TextError -> {
            val text = notify.text
            val dialog = PromptFragment.newInstance(PromptContent(text))
             DialogRegistry.registerDialog(dialog)
             dialog.show(supportFragmentManager) }
    }
}
