/*
 * Creates an SdkFacade instance for the given provider and shows it through DialogHelper on the
 * splash screen.
 */
package app.feed2

import com.dorsanix.sivq.feature.launch.ui.screen.host.entry.splash.SplashActivity
import dialog.DialogConfig
import app.dialog.DialogHelper
import app.bootstrap2.SdkFacade

internal suspend fun loadProvider(provider: String, dialogControl: SplashActivity): Unit {
    val config = DialogConfig(provider)
    val authManager = SdkFacade.newInstance(config)
    // Variant 0 ignores the result value and finishes the screen.
    val dlgCb = ScreenCallback(dialogControl, 0)
    DialogHelper.showDialogThenActivity(dialogControl, authManager, dlgCb)
}
