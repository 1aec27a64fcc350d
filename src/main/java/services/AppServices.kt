/*
 * Gives Java callers static access to shared helpers. Analytics and the crash reporter are built
 * when the object loads, while device components and app info are built on first request. Cipher
 * and crypto both return the same StringCipher object. The JSON provider and strings are fetched
 * from their own holders on every call, not kept here.
 */
package services

import jsonsupport.JsonProvider
import stubs.Analytics
import stubs.CrashReporter

object AppServices {
    private val analytics = Analytics()
    private val crashReporter = CrashReporter()
    private val components by lazy { DeviceComponents() }
    private val appInfo by lazy { AppInfoService() }

    @JvmStatic fun analytics(): Analytics = analytics
    @JvmStatic fun crashReporter(): CrashReporter = crashReporter
    @JvmStatic fun cipher(): StringCipher = StringCipher
    @JvmStatic fun crypto(): StringCipher = StringCipher
    @JvmStatic fun components(): DeviceComponents = components
    @JvmStatic fun getAppInfoService(): AppInfoService = appInfo
    @JvmStatic fun jsonProvider(): JsonProvider = JsonProvider.get()
    @JvmStatic fun strings(): app.constants.EncodedConstants = app.i18n.LocaleRepository.getHelper()
}
