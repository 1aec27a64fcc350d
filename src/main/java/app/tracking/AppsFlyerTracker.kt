/*
 * Starts the AppsFlyer SDK with a developer key from remote settings, then builds an attribution
 * JSON object from the SDK's UID and the conversion data held in config2. initSdk must run first
 * to start the SDK. sendEvent then polls through waitForAppsFlyerUid until the UID and the
 * required config2 fields appear or the attempts run out, and it encodes whatever is present. The
 * started flag and config2 are public mutable state shared by the polling loop and the payload
 * builder.
 */
package app.tracking

import android.content.ContextWrapper
import attribution.ConversionData
import com.appsflyer.AppsFlyerLib
import core.BaseTracker
import environment.AppEnvironment
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import payload.AttributionPayload
import settings.SettingsRepository

class AppsFlyerTracker(
    environment: AppEnvironment,
    context: ContextWrapper,
) : BaseTracker(environment, context) {

    /**
     * Only the polling loop sets this, so the loop asks the SDK to start at most once while the
     * flag stays true.
     */
    var started = false
    /**
     * Nothing in this file assigns it; while it is null, sendEvent fills the payload with empty
     * strings and test mode true.
     */
    var config2: ConversionData? = null
    /**
     * The repository is built on first use in initSdk instead of in the constructor.
     */
    private val settingsLazy = lazy {
        SettingsRepository(environment, this)
    }

    suspend fun initSdk() {
        val settings = settingsLazy.value
        val result = settings.fetchRemoteConfig()
        if (result.isSuccess) {
            val remoteConfig = result.getOrThrow()
            // A null key counts as empty, so either case throws IOException before the SDK is
            // initialized.
            if ((remoteConfig.devKey ?: "").isEmpty()) {
                throw IOException(decode(""))
            }
            val devKey = remoteConfig.devKey ?: ""
            AppsFlyerLib.getInstance().init(devKey, InitListener(this), context)
            AppsFlyerLib.getInstance().start(context)
        } else {
            // A failed fetch is reported as an event rather than thrown, so initSdk returns
            // normally and the SDK is not started.
            trackEvent(decode(""), decode(""))
        }
    }

    // Polls once a second until the AppsFlyer UID and the conversion data are available.
    suspend fun waitForAppsFlyerUid() {
        // The loop ends after uidPollAttempts passes even if data is still missing, and it returns
        // at once when that count is zero.
        for (iterations in 0 until TrackingDefaults.uidPollAttempts) {
            val appsFlyerUID = AppsFlyerLib.getInstance().getAppsFlyerUID(context)
            val data = config2
            if (!appsFlyerUID.isNullOrBlank()
                && data != null
                && data.eventId != null
                && data.isTestMode != null
                && data.googleAdId != null
                && data.googleAdIdStatus != null
            ) {
                return
            }
            if (!started) {
                started = true
                AppsFlyerLib.getInstance().start(context)
            }
            delay(1000L)
        }
    }

    suspend fun sendEvent(): JsonObject {
        waitForAppsFlyerUid()
        val element: JsonElement = try {
            val sdkVersion = AppsFlyerLib.getInstance()?.sdkVersion
            // Copies the entries into a new map, so entries a=1 and b=2 give a map with those two
            // pairs; null parameters give an empty map.
            val configParams = config2?.configParams
                ?.map { entry -> Pair(entry.key, entry.value) }
                ?.toMap()
                ?: emptyMap()
            val eventParams = AttributionPayload(
                config2?.eventId ?: "",
                config2?.isTestMode ?: true,
                sdkVersion ?: "",
                AppsFlyerLib.getInstance().getAppsFlyerUID(context) ?: "",
                config2?.googleAdId ?: "",
                config2?.googleAdIdStatus ?: "",
                config2?.let { it.valueFor(it.decode("")) as String? } ?: "",
                config2?.let { it.valueFor(it.decode("")) as String? } ?: "",
                config2?.let { it.valueFor(it.decode("")) as String? } ?: "",
                config2?.let { it.valueFor(it.decode("")) as String? } ?: "",
                configParams,
            )
            val json = jsonProvider.json
            json.parseToJsonElement(json.encodeToString(AttributionPayload.serializer(), eventParams))
        } catch (exception: Exception) {
            // Any failure above is logged, and the payload is rebuilt with an empty SDK version
            // and no config parameters.
            logError(decode(""), exception)
            val provider = jsonProvider
            val eventParams = AttributionPayload(
                config2?.eventId ?: "",
                config2?.isTestMode ?: true,
                "",
                AppsFlyerLib.getInstance().getAppsFlyerUID(context) ?: "",
                config2?.googleAdId ?: "",
                config2?.googleAdIdStatus ?: "",
                config2?.let { it.valueFor(it.decode("")) as String? } ?: "",
                config2?.let { it.valueFor(it.decode("")) as String? } ?: "",
                config2?.let { it.valueFor(it.decode("")) as String? } ?: "",
                config2?.let { it.valueFor(it.decode("")) as String? } ?: "",
                emptyMap(),
            )
            val json = provider.json
            json.parseToJsonElement(json.encodeToString(AttributionPayload.serializer(), eventParams))
        }
        // The payload becomes the single value of a one-key object.
        return buildJsonObject {
            put(decode(""), element)
        }
    }

    companion object
}
