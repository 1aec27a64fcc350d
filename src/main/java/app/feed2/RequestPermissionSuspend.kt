/*
 * Shows an AuthFlowDialog on the splash screen through DialogHelper.
 */
package app.feed2

import app.auth6.AuthFlowDialog
import com.dorsanix.sivq.feature.launch.ui.screen.host.entry.splash.SplashActivity
import app.dialog.DialogHelper

internal suspend fun requestPermission(dialogControl: SplashActivity): Unit {
    val authManager = AuthFlowDialog()
    // Variant 1: a false result requests the required permissions again, and true finishes the
    // screen.
    val dlgCb = ScreenCallback(dialogControl, 1)
    DialogHelper.showDialogThenActivity(dialogControl, authManager, dlgCb)
}
