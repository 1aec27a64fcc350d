package app.core

import android.content.Context
import android.content.Intent
import app.bootstrap2.SdkFacade
import app.restart.RestartMode

/** The running application as the screens reach it. */
class App(private val context: Context) {
    fun context(): Context = context

    companion object {
        fun versionName(): String {
            val context = AppProvider.get().context()
            return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        }

        // Starts the app again from its launcher screen, on a fresh task.
        fun restart(mode: RestartMode) {
            val context = AppProvider.get().context()
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
    }
}

object AppProvider {
    fun get(): App = App(SdkFacade.requireSdk().getAppContext())
}
