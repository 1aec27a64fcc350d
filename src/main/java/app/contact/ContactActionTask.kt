/*
 * Wraps one contact action as a no-argument function whose invoke runs performAction; the
 * constructor used fixes mode, and performAction uses the contact and the navigator's context to
 * start either a dial screen or a feedback mail intent.
 */
package app.contact

import android.content.Intent
import android.net.Uri
import app.bootstrap2.AppInitializer
import app.bootstrap2.SdkFacade
import model.ContactInfo
import navigation.ContactNavigator
import support.ContextUtils
import support.LambdaBase
import validation.ValidationPatterns

// Mode 0 dials the contact's phone number, any other mode opens a mail to the contact.
class ContactActionTask : LambdaBase, Function0<Unit> {

    @JvmField
    val mode: Int
    @JvmField
    val handler: ContactNavigator
    @JvmField
    val contact: ContactInfo

    /**
     * Contact-first argument order gives mode 0; the handler-first constructor below gives mode 1.
     */
    constructor(contact: ContactInfo, handler: ContactNavigator) : super(0) {
        this.mode = 0
        this.handler = handler
        this.contact = contact
    }

    constructor(handler: ContactNavigator, contact: ContactInfo) : super(0) {
        this.mode = 1
        this.handler = handler
        this.contact = contact
    }

    fun performAction() {
        when (mode) {
            0 -> {
                val value = contact.phone
                // A phone number that fails the digits-only pattern is ignored without any
                // feedback.
                if (ValidationPatterns.digitsOnlyPattern.matcher(value).matches()) {
                    val uri = String.format("tel:%s", contact.phone)
                    val intent = Intent("android.intent.action.DIAL", Uri.parse(uri))
                    handler.context.startActivity(intent)
                }
            }

            else -> {
                // A null mail or a context with no activity throws here, outside the try, so only
                // failures from the SDK or from startActivity are caught and printed.
                val mail = contact.mail!!
                val activity = ContextUtils.findActivity(handler.context)!!
                try {
                    AppInitializer.shared
                    val feedbackIntent = SdkFacade.requireSdk().buildFeedbackIntent(mail)
                    activity.startActivity(feedbackIntent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun invoke() {
        performAction()
    }
}
