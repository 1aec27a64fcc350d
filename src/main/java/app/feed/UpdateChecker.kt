/*
 * Fetches the latest release record for a fixed package on the IO dispatcher, decodes it and
 * compares its version with a built-in installed version. isUpdateAvailable compares dotted
 * versions part by part, and isValidUrl checks the download URL only when an update is found.
 * Failures from the request, decoding or a rejected URL all end up as a failed Result.
 */
package app.feed

import android.util.Patterns
import android.webkit.URLUtil
import api.ApiClient
import app.bootstrap2.AppInitializer
import app.bootstrap2.AppInitializer.Companion.requireSdk
import app.http.StatusException
import app.cache.CacheService
import app.di.AppComponent
import app.payment.ContextModule
import app.record.RecordSerializer
import app.settings6.ProfileSettings
import kotlinx.serialization.json.JsonElement
import services.AppServices
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.MalformedURLException
import java.net.URL

class UpdateChecker : CacheService {

    init {
        AppInitializer.instance;
    }

    private val context: ContextModule? = requireSdk().config;

    private val storage: ApiClient = AppComponent.instance.apiClient();

    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    private fun isUpdateAvailable(remoteVersion: String, currentVersion: String): Boolean {
        // A blank remote version, or one identical to the current string, returns false before any
        // parsing.
        if (remoteVersion.isBlank() || currentVersion == remoteVersion) return false
        val currentParts = currentVersion.trim().split(".").toMutableList()
        val remoteParts = remoteVersion.trim().split(".").toMutableList()
        val maxSize = maxOf(currentParts.size, remoteParts.size)

        while (currentParts.size < maxSize) currentParts.add("0")
        while (remoteParts.size < maxSize) remoteParts.add("0")

        var result = 0
        for (i in 0 until maxSize) {
            result = try {
                remoteParts[i].toInt() - currentParts[i].toInt()
            } catch (e: NumberFormatException) {
                // If either part is not a number, the two compare as strings, so "b" sorts after
                // "a".
                remoteParts[i].compareTo(currentParts[i])
            }
            if (result != 0) break
        }
        // The first part that differs decides the result; if every part is equal, result stays 0
        // and the method returns false.
        return result > 0
    }

    private fun isValidUrl(url: String): Boolean {
        return try {
            URL(url)
            // The URL constructor throws on an unknown protocol, and both Android checks must also
            // pass.
            URLUtil.isValidUrl(url) && Patterns.WEB_URL.matcher(url).matches()
        } catch (e: MalformedURLException) {
            false
        }
    }

    suspend fun fetchUpdate(): Result<ProfileSettings> = withContext(dispatcher) {
        // App code and installed version name sent with the update request
        val appCode = ""
        val currentVersion = "2.53.00.02"
        // mapCatching turns anything thrown while decoding or validating into a failed Result.
        storage.fetchByTriple("com.dorsanix.sivq", appCode, "android").mapCatching { body ->
            val release = AppServices.jsonProvider().json().decodeFromJsonElement(RecordSerializer, body as JsonElement)
            val version = release.label.orEmpty()
            val downloadUrl = release.note.orEmpty()
            val isValidUpdate = isUpdateAvailable(version, currentVersion)
            // A bad URL is rejected only when an update is found; otherwise the URL is passed
            // along unchecked.
            if (isValidUpdate && !isValidUrl(downloadUrl)) {
                throw StatusException(-1, "Is update available, but illegal download url")
            }
            ProfileSettings(version, downloadUrl, release.active, isValidUpdate, appCode.isEmpty())
        }
    }

}
