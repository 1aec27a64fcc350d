package app.feed2

import app.auth6.AuthFlowDialog
import com.dorsanix.app.ui.account.profile.verification.identity.provider.screen.VerificationActivity
import app.dialog.DialogHelper

/**
 * With callback variant 1, the dialog result must be a Boolean grant flag.
 */
internal suspend fun requestPermission(dialogControl: VerificationActivity): Unit {
    val authManager = AuthFlowDialog()
    val dlgCb = ScreenCallback(dialogControl, 1)
    DialogHelper.showDialogThenActivity(dialogControl, authManager, dlgCb)
}
