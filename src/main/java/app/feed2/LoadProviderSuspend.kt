package app.feed2

import com.dorsanix.app.ui.account.profile.verification.identity.provider.screen.VerificationActivity
import dialog.DialogConfig
import app.dialog.DialogHelper
import app.bootstrap2.SdkFacade

/**
 * Builds a manager from the provider's config. Variant 0 of the callback finishes the screen.
 */
internal suspend fun loadProvider(provider: String, dialogControl: VerificationActivity): Unit {
    val config = DialogConfig(provider)
    val authManager = SdkFacade.newInstance(config)
    val dlgCb = ScreenCallback(dialogControl, 0)
    DialogHelper.showDialogThenActivity(dialogControl, authManager, dlgCb)
}
