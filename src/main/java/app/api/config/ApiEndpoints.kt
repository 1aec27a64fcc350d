package app.api.config

import android.os.Build
import android.util.Log
import app.di.AppComponent
import app.network.ApiService
import app.payment.ContextModule
import identity.IdentityStore
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.Response
import prefs.PrefKeys
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** Reports device registration, logout, errors and events to the backend. */
class ApiEndpoints(private val config: ContextModule?) {

    private val service: ApiService
        get() = AppComponent.instance.remoteDataSource().service

    suspend fun registerDevice(): Result<Any?> = runCatching {
        val store = IdentityStore.getInstance()
        service.registerDevice(buildJsonObject {
            put("installId", store.getOrCreateUuid())
            put("deviceId", store.getOrCreateDeviceId())
            put("platform", "android")
            put("packageName", "com.dorsanix.sivq")
            put("model", Build.MODEL ?: "")
            put("osVersion", Build.VERSION.SDK_INT)
        })
    }

    // Endpoint paths the code keeps behind the string cipher (its key is not in the tree, so this throws).
    fun prefixedKey(cipherText: String): String = services.AppServices.cipher().decrypt(cipherText)

    // The endpoint for sending a model is named after the model's class.
    fun getEndpointKey(className: String): String = className.substringAfterLast('.')

    suspend fun logout(installId: String, userId: String): Result<Any?> = runCatching {
        service.logout(installId, userId)
    }

    suspend fun logError(message: String): Result<Any?> = runCatching {
        service.logError(buildJsonObject {
            put("installId", IdentityStore.getInstance().getOrCreateUuid())
            put("message", message)
            put("time", System.currentTimeMillis())
        })
    }

    // Used by NetworkInterceptor for every call. The log calls themselves are not reported again,
    // so reporting cannot loop.
    fun bodyLoggedEndpoints(): List<String> = emptyList()

    fun logRequest(endpoint: String) {
        Log.d(TAG, "request $endpoint")
    }

    fun logResponse(endpoint: String) {
        Log.d(TAG, "response $endpoint")
    }

    fun logBody(endpoint: String, body: String) {
        Log.d(TAG, "$endpoint: $body")
    }

    fun recordFailure(endpoint: String, e: Exception) {
        Log.w(TAG, "$endpoint failed", e)
    }

    suspend fun handleBadRequest(endpoint: String, response: Response) = reportStatus(endpoint, response)

    suspend fun handleServerError(endpoint: String, response: Response) = reportStatus(endpoint, response)

    private suspend fun reportStatus(endpoint: String, response: Response) {
        if (endpoint !in LOG_PATHS) logError("$endpoint: HTTP ${response.code}")
    }

    // Trades the rejected session token for a new one. The stored token is dropped first, so a
    // second 401 meanwhile starts no second refresh, and a failed refresh leaves the user logged out.
    suspend fun refreshAuth(): Result<Unit> = runCatching {
        val store = IdentityStore.getInstance()
        val rejected = store.readString(PrefKeys.AUTH_TOKEN)
        store.saveValue(PrefKeys.AUTH_TOKEN, "")
        if (rejected.isNotEmpty()) {
            val token = service.refreshAuth(rejected)["token"]!!.jsonPrimitive.content
            store.saveValue(PrefKeys.AUTH_TOKEN, token)
        }
    }

    suspend fun logEvent(event: String, flag: Boolean): Result<Any?> = logEvent(event, emptyMap(), flag)

    suspend fun logEvent(event: String, data: Map<String, Any?>, flag: Boolean): Result<Any?> = runCatching {
        service.logEvent(buildJsonObject {
            put("installId", IdentityStore.getInstance().getOrCreateUuid())
            put("event", event)
            put("data", buildJsonObject { data.forEach { (k, v) -> put(k, JsonPrimitive(v?.toString())) } })
            put("flag", flag)
            put("time", System.currentTimeMillis())
        })
    }

    private companion object {
        const val TAG = "ApiEndpoints"
        val LOG_PATHS = listOf("logError", "logEvent", "refreshAuth")
    }
}
