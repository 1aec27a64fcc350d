/*
 * Shows a message, keeps it for three seconds, then calls resetUnlessError on the model.
 */
package app.flow7

import app.message.UiMessage
import com.dorsanix.app.forms.checkout.ui.screen.viewmodel.CheckoutViewModel
import kotlinx.coroutines.delay

internal class MessageTimeout(
    private val step: CheckoutViewModel,
    private val message: String,
) {

    suspend fun run() {
        step.messageState.value = UiMessage(message)
        delay(3000)
        step.resetUnlessError()
    }
}
