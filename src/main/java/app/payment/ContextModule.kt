package app.payment

import android.content.Context
import app.platform.PlatformComponent
import java.util.concurrent.TimeUnit

/**
 * The build's own settings: the app id (the package name); the PIN lock is off, and once on it
 * locks after a minute in the background.
 */
class ContextModule(context: Context) :
    PlatformComponent {
    val enablePinCode = Setting(false)
    val intervalToLockApp = Setting(TimeUnit.MINUTES.toMillis(1))

    class Setting<T>(var values: T)

    private val packageName = context.packageName

    override fun appId(): String = packageName
}
