/*
 * Logs a user in with a phone number and message code: app and device details are gathered into a
 * JSON body, the event data from the app info service is merged in, and the body is posted through
 * the API client on the given dispatcher. A reply without a token becomes a failed Result. On
 * success the token, phone number and user id are stored in the identity store, the user is set on
 * analytics and crash reporting, and a push topic subscription is started.
 */
package app.auth.sms

import android.app.ActivityManager
import android.os.Build
import app.feature.web.fragment.PushNotificationManager
import app.di.AppComponent
import app.http.StatusException
import identity.IdentityStore
import app.api.ApiClient
import ji.DeviceInfoKey
import app.cache.CacheService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import services.AppServices
import app.payment.ContextModule
import messages.ErrorMessage
import app.bootstrap2.AppInitializer
import app.token.TokenRecord
import prefs.PrefKeys
import app.text6.TextTriple

/**
 * Each collaborator defaults to an app-wide instance and can be replaced through the constructor.
 */
class AuthRepository(
    private val config: ContextModule? = AppInitializer.requireSdk().config,
    private val deviceStore: IdentityStore = IdentityStore.getInstance(),
    private val api: ApiClient = AppComponent.instance.apiClient(),
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : CacheService {

    /**
     * Runs entirely on the dispatcher. The Result fails when the API call fails or the reply
     * carries no token, and the stored values are written only after success.
     */
    suspend fun requestSmsCode(phoneNo: String, smsCode: String): Result<TokenRecord> = withContext(dispatcher) {
        val appEnvironment = AppServices.components().deviceInfo()
        val sendEvent = AppServices.getAppInfoService().sendEvent()
        val params = buildJsonObject {
            put("appName", "demo-app")
            put("forceChannelId", "")
            put("phoneNo", phoneNo)
            put("msgCode", smsCode)
            put("systemType", "android")
            put("version", "2.53.00.02")
            put("deviceCode", deviceStore.getOrCreateUuid())
            put("systemVersions", Build.VERSION.RELEASE)
            put("imei", deviceStore.getOrCreateDeviceId())
            put("appId", appEnvironment.platformConfig.appId())
            put("channelId", deviceStore.readString(PrefKeys.CHANNEL_ID))
            put("appInstallTime", appEnvironment.formatInstallDate())
            put("deviceModel", Build.MODEL)
            val memoryMonitor = appEnvironment.memoryMonitor
            var deviceMemory = 0.0f
            try {
                val info = ActivityManager.MemoryInfo()
                memoryMonitor.activityManager.getMemoryInfo(info)
                val totalMem = info.totalMem
                // For example 3,000,000,000 bytes is 2.7939 GB; times 100 gives 279.39, which is
                // cut to 279 and divided back to 2.79.
                val scale = 100f
                // Total memory in GB, cut to two decimals
                deviceMemory = (totalMem.toFloat() / 1073741824 * scale).toInt() / scale
            } catch (e: Exception) {
                // The memory is reported as 0 when it can't be read
            }
            put("deviceMemory", deviceMemory.toString())
            put("gpsAdId", AppServices.getAppInfoService().store.read(DeviceInfoKey.GPS_AD_ID) as String)
            put("fcmToken", deviceStore.readString(PrefKeys.FcmToken))
        }
        AppServices.jsonProvider()
        val merged = LinkedHashMap<String, JsonElement>()
        // Entries from sendEvent are added after params, so a key present in both takes the
        // sendEvent value.
        for (obj in arrayOf(params, sendEvent)) {
            merged.putAll(obj)
        }
        api.loginBySms(JsonObject(merged))
            .mapCatching { authToken ->
                val id = authToken.id ?: 0L
                val token = authToken.token ?: throw StatusException(-1, ErrorMessage.INVALID_RESPONSE.text())
                val isNewUser = authToken.isNewUser ?: false
                TokenRecord(id, token, isNewUser)
            }
            .onSuccess { tokenRecord ->
                // 登录成功, 更新必要的信息
                // 记录手机号码
                if (phoneNo.isNotEmpty()) {
                    // The user is set on analytics and crash reporting only for a non-empty phone
                    // number; the stores below are written either way.
                    AppServices.analytics().setUser(TextTriple(phoneNo))
                    AppServices.crashReporter().setUserInfo(TextTriple(tokenRecord.token, phoneNo, null))
                }
                deviceStore.saveValue(PrefKeys.AUTH_TOKEN, tokenRecord.token)
                deviceStore.saveValue(PrefKeys.PHONE_NO, phoneNo)
                deviceStore.saveValue(PrefKeys.LOGIN_PHONE_NO, phoneNo)
                deviceStore.saveValue(PrefKeys.USER_ID, tokenRecord.id.toString())
                deviceStore.saveStringSet(emptySet())
                // Reuses the shared push manager, creating and publishing one when none exists
                // yet.
                val pushManager = PushNotificationManager.instance ?: synchronized(PushNotificationManager::class.java) {
                    PushNotificationManager().also { PushNotificationManager.instance = it }
                }
                pushManager.subscribeToTopic(10, null)
            }
    }

}
