/*
 * Sends a one-time launch event on first run. A stored first-launch time in preferences marks the
 * event as done. Otherwise it records the current time, builds a map of OS, app and device fields
 * plus the configured serial id, tracks it as TURN_ON_APP, then calls the sender's start and
 * config fetch.
 */
package app.bootstrap2

import android.os.Build
import app.config.ConfigKey
import app.prefs.PrefKeys
import app.services.AppServices
import java.text.SimpleDateFormat
import java.util.Locale

internal class SendAppLaunchEventCoroutine(
    private val owner: AppInitializer,
) {
    suspend fun run() {
        // A stored first-launch time means the event was already sent.
        val lastFlagMillis =
            AppInitializer
                .getPreferences()
                .prefs
                .getLong(PrefKeys.FIRST_LAUNCH_TIME.key, -1L)
        // The default of -1 marks a missing value, so any stored time of 0 or more skips the
        // event.
        if (lastFlagMillis >= 0L) {
            return
        }
        owner.ensureConfig()
        val installFlag = AppServices.platformServices()
        val version = installFlag.deviceInfo()
        val nowMillis = System.currentTimeMillis()
        // The time is saved before the event is tracked, so an exception later in run still leaves
        // it stored and the next run returns early.
        AppInitializer.getPreferences().saveValue(
            key = PrefKeys.FIRST_LAUNCH_TIME,
            value = nowMillis,
        )
        val launchEventValues =
            mapOf(
                "os" to "android",
                "osVersion" to version.config.stringOrDefault(Build.VERSION.SDK_INT.toString(), "unknown"),
                "appVersion" to "2.53.00.02",
                "deviceCode" to
                    AppInitializer
                        .getPreferences()
                        .getOrCreateUuid(),
                "deviceId" to
                    AppInitializer
                        .getPreferences()
                        .getOrCreateDeviceId(),
                "deviceModel" to Build.MODEL,
                "appInstallTime" to version.formatInstallDate(),
                "firstLaunchAppTime" to
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                        .format(nowMillis),
            )
        // The cast throws if the serial id is missing or not a String, so the event is not tracked
        // in that case.
        val serialId =
            AppServices.configService().configStore.value.get(ConfigKey.SERIAL_ID) as String
        val eventValuesWithSerialId = launchEventValues + ("serialId" to serialId)
        val sender = AppServices.eventSender()
        sender.track("TURN_ON_APP", eventValuesWithSerialId)
        sender.onStart()
        sender.fetchConfig()
    }
}
