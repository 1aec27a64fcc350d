/*
 * Sets up the app's SDK core for the process and gives the rest of the app one entry point for
 * network calls, event logging and account reset. init builds the core on the Application, stores
 * it in the companion's instance and runs initialize. initialize registers lifecycle observers,
 * attaches shared singletons through ComposeUtils, passes the stored user ids to analytics and
 * crash reporting, builds the shared Retrofit instance and starts background loads on the core's
 * scope. The suspend account methods go through accountCall, which runs the ApiService call on the
 * IO dispatcher and turns its result or thrown exception into an Outcome. resetAppData undoes the
 * user state that login and startup write.
 */
package app.bootstrap2

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.ProcessLifecycleOwner
import app.bitmap.AuthCache
import com.google.firebase.messaging.FirebaseMessaging
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.dorsanix.sivq.R
import com.dorsanix.app.feature.lifecycle.observer.dispatch.core.fanout.LifecycleObserverFanOut
import com.dorsanix.sivq.feature.permission.monitor.runtime.watcher.PermissionWatcher
import com.client.app.feature.home.ResumeLaunchObserver
import components.AuthComponents
import contracts.ConfigAware
import app.coroutine2.ServiceDispatcher
import app.api.config.ApiEndpoints
import eventmodel.AppEvent
import events.EventBus
import app.ui.progress.AppForegroundObserver
import app.feed.AppLockObserver
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import app.locale2.LocaleApplication
import app.text6.TextTriple
import app.payment.ContextModule
import network.AppRowHolder
import okhttp3.MediaType.Companion.toMediaType
import prefs.PrefKeys
import webauth.AppPrefs
import app.feature.web.fragment.PushNotificationManager
import regions.Country
import app.media.ConfigKeyResolver
import results.ActivityResultDispatcher
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import sdkerrors.ContextNotInitException
import services.AppServices
import source.detection.install.referrer.client.core.impl.detector.SourceDetector
import identity.IdentityStore
import strings.ChannelsHolder
import app.lifecycle2.ActivityCallbackDispatcher
import tracking.ActivityRegistry
import trackers.TrackerHolder
import utils.ComposeUtils

/**
 * Holds the context only through a WeakReference, so requireContext throws once that reference is
 * empty; config goes to ServiceDispatcher and is read back through its config property.
 */
class AppInitializer(
    val contextRef: WeakReference<Context>,
    config: ContextModule
) : ServiceDispatcher(config),
    ConfigAware {

    /**
     * Created on first getScope call; SupervisorJob keeps one failed launch from cancelling the
     * other jobs started on this shared scope.
     */
    private val coroutineScope by lazy {
        CoroutineScope(Dispatchers.Default + SupervisorJob())
    }

    /**
     * initialize uses it to register the device and resetAppData uses it to send logout; the log
     * methods below reach an eventTracker through SdkFacade.requireSdk() instead.
     */
    val eventTracker = ApiEndpoints(config)
    /**
     * initialize launches both its refresh and loadRemoteConfig on the core's scope.
     */
    val notifier = ConfigKeyResolver(config)
    // Where the PIN is kept (PinCodeStore).
    val securePrefs: SharedPreferences by lazy { getAppContext().getSharedPreferences("securePrefs", Context.MODE_PRIVATE) }

    /**
     * Builds a mailto ACTION_SENDTO intent; if the product_name lookup throws, the name is "",
     * giving the subject "[] Feedback".
     */
    fun buildFeedbackIntent(recipientMail: String): Intent {
        val productName = try {
            SdkFacade.requireSdk().getAppContext().resources.getString(R.string.product_name)
        } catch (e: Exception) {
            ""
        }
        val identifier = getUserId()
        // When no feedback email is stored, the body shows the default contact text instead.
        val feedbackEmail = getFeedbackEmail().ifEmpty { ChannelsHolder.texts().defaultContact.text }
        // Three label-and-value lines; trim drops the newline after the user id line.
        val body = (
            "${ChannelsHolder.texts().productLabel.text}$productName\n" +
            "${ChannelsHolder.texts().contactLabel.text}$feedbackEmail\n" +
            "${ChannelsHolder.texts().userIdLabel.text}$identifier\n"
        ).trim()
        // A bare "mailto:" URI as data restricts choosers to mail apps, while the recipient comes
        // from EXTRA_EMAIL.
        return Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(recipientMail))
            putExtra(Intent.EXTRA_SUBJECT, "[$productName] Feedback")
            putExtra(Intent.EXTRA_TEXT, body)
        }
    }

    companion object {
        /**
         * init sets instance; contextLock guards every read of contextRef in requireContext.
         */
        @JvmField var instance: AppInitializer? = null
        @JvmField val contextLock = Any()

        @JvmStatic fun requireSdk(): AppInitializer = SdkFacade.requireSdk()
        /**
         * These static getters read values from the IdentityStore singleton.
         */
        @JvmStatic fun getUserId(): String = getPreferences().readString(PrefKeys.USER_ID)
        @JvmStatic fun getInstallId(): String = getPreferences().getStoredIdentifier()
        @JvmStatic fun getPreferences(): IdentityStore = IdentityStore.getInstance()
        @JvmStatic fun getFeedbackEmail(): String = getPreferences().readString(PrefKeys.FEEDBACK_EMAIL)
        @JvmStatic fun lastEnteredPhone(): String = getPreferences().readString(PrefKeys.LOGIN_PHONE_NO)

        /**
         * Returns the stored AppPrefs, creating and storing one only when AppPrefs.instance is
         * null.
         */
        @JvmStatic
        fun getSharedStorage(): AppPrefs =
            AppPrefs.instance ?: synchronized(AppPrefs::class.java) {
                AppPrefs().also { AppPrefs.instance = it }
            }

        /**
         * Creates the SDK core on the application context, stores it and initializes it.
         */
        @JvmStatic
        fun init(app: Application, config: ContextModule) {
            // instance is assigned before initialize runs, so code reading the companion's
            // instance during startup already sees the new core.
            val m = AppInitializer(WeakReference(app), config)
            instance = m
            initialize(m)
        }

        /**
         * Startup sequence, whose order matters: lifecycle hooks first, then configuration checks,
         * then identity, network, background loads, the feature singletons and finally the
         * notification channel.
         */
        @JvmStatic
        fun initialize(m: AppInitializer) {
            // Clearing both registries means a repeated initialize starts with no tracked
            // activities.
            ActivityRegistry.activities.clear()
            ActivityRegistry.visibleActivities.clear()
            // The activity callbacks are registered only when the context held is an Application.
            SdkFacade.requireSdk().requireContext()
                .let { if (it is Application) it.registerActivityLifecycleCallbacks(ActivityCallbackDispatcher()) }

            ProcessLifecycleOwner.get().lifecycle.addObserver(LifecycleObserverFanOut())

            val appContext = m.requireContext()
            // ensureConfig throws at the first call when config is null, so startup stops before
            // anything else is set up.
            m.ensureConfig()
            m.ensureConfig()
            m.ensureConfig()

            // The watcher starts with no dismissed permissions on each start.
            val permissionWatcher = PermissionWatcher(appContext)
            permissionWatcher.dismissedPermissions = emptySet()

            ComposeUtils.attach(permissionWatcher)

            // The lock and the null check make sure only one AppForegroundObserver is created and
            // attached, even if initialize runs again.
            synchronized(AppForegroundObserver.lock) {
                if (AppForegroundObserver.instance == null) {
                    val observer = AppForegroundObserver()
                    ComposeUtils.attach(observer)
                    AppForegroundObserver.instance = observer
                }
            }

            // Analytics gets only the user id; the crash reporter below gets install id, user id
            // and uuid in that order.
            AppServices.analytics().setUser(TextTriple(getPreferences().readString(PrefKeys.USER_ID)))
            val crashReporter = AppServices.crashReporter()
            val userId = getPreferences().readString(PrefKeys.USER_ID)
            val installId = getPreferences().getStoredIdentifier()
            val uuid = getPreferences().getOrCreateUuid()
            crashReporter.setUserInfo(TextTriple(installId, userId, uuid))

            // The network is built before the launches below, which run concurrently on the
            // Default dispatcher, so their order among themselves and relative to the rest of
            // initialize is not fixed.
            m.configureNetwork()
            m.getScope().launch { m.notifier.refresh() }
            m.ensureConfig()

            // Takes the value of the Country entry keyed "india", or "" if none; COUNTRY and
            // LANGUAGE "en" are then written on every start, replacing earlier values.
            val savedLocale = Country.values().firstOrNull { "india" == it.key }?.value ?: ""
            getPreferences().saveValue(PrefKeys.COUNTRY, savedLocale)
            getPreferences().saveValue(PrefKeys.LANGUAGE, "en")
            m.getScope().launch { m.eventTracker.registerDevice() }
            m.getScope().launch { m.notifier.loadRemoteConfig() }

            ComposeUtils.attach(ActivityResultDispatcher.getInstance())

            // ResumeLaunchObserver gets the same configuration as the core.
            ResumeLaunchObserver.initialize(m.config)

            SourceDetector.start()

            // The auth manager gets the core's scope before it is attached.
            val auth = AuthComponents.authManager()
            auth.scope = m.getScope()
            ComposeUtils.attach(auth)

            val localeApp = LocaleApplication.getInstance()
            ComposeUtils.attach(localeApp)
            // Runs after COUNTRY and LANGUAGE are written above.
            localeApp.applyStoredLocale()

            // Gets or creates the PushNotificationManager; its scope is set before it is attached
            // and before restoreNotifications is launched on it.
            val data = PushNotificationManager.instance ?: synchronized(PushNotificationManager::class.java) {
                PushNotificationManager().also { PushNotificationManager.instance = it }
            }
            data.scope = m.getScope()
            ComposeUtils.attach(data)
            data.scope.launch { data.restoreNotifications() }

            // The PIN lock watches the activities of this start.
            val lock = AppLockObserver().also { AppLockObserver.instance = it }
            // The lock observer shares the core's scope and is attached like the other singletons.
            lock.scope = m.getScope()
            ComposeUtils.attach(lock)

            val applicationContext = data.sdk.requireContext()
            // Notification channels exist only from API 26; the channel uses data.channelId with
            // the product name, or "" if the lookup throws, at high importance.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val productName = try {
                    SdkFacade.requireSdk().getAppContext().resources.getString(R.string.product_name)
                } catch (e: Exception) {
                    ""
                }
                val notificationChannel = NotificationChannel(data.channelId.value, productName, NotificationManager.IMPORTANCE_HIGH)
                (applicationContext.getSystemService("notification") as? NotificationManager)?.createNotificationChannel(notificationChannel)
            }
        }

        @JvmStatic
        suspend fun postEvent(event: AppEvent) {
            // Forwards the event to EventBus and suspends as long as its emit does.
            EventBus.emit(event)
        }

        /** The startup states the launch screen handles, such as StartupUiState to start over. */
        @JvmField
        val systemReadyStates = kotlinx.coroutines.flow.MutableSharedFlow<app.core5.UiStateWrapper>()

        /**
         * systemReadyStates has no replay or buffer, so emit suspends until subscribers take the
         * state, and with no subscribers the state is dropped.
         */
        @JvmStatic
        suspend fun runSuspend(state: app.core5.UiStateWrapper) {
            systemReadyStates.emit(state)
        }

        /**
         * The event name is decrypted with AppServices.cipher before dispatch; data and z are
         * passed on unchanged.
         */
        @JvmStatic
        fun trackEvent(m: AppInitializer, encryptEvent: String, data: Map<String, Any?> = emptyMap(), z: Boolean = false) {
            m.dispatchEvent(m.decryptString(encryptEvent), data, z)
        }
    }

    /**
     * Undoes login state: analytics and trackers, AuthCache entries, notifications and their
     * token, registered services and the stored user fields.
     */
    fun resetAppData() {
        AppServices.analytics().clearUser(TextTriple(null))
        // Both ids are read before the preferences are blanked below, so the logout launched
        // asynchronously still sends the old values.
        val installId = getPreferences().getStoredIdentifier()
        val userId = getPreferences().readString(PrefKeys.USER_ID)
        getScope().launch { eventTracker.logout(installId, userId) }
        TrackerHolder.reset()

        // The auth cache service is created and registered on first use.
        val name = AuthCache::class.java.name
        // Services are looked up by class name; the AuthCache service is created only when none is
        // registered.
        if (services[name] as? AuthCache == null) {
            services[name] = createService(name) as AuthCache
        }
        AuthCache.deleteAuthImage("YeqakwUxlnxwzxfbqdoKyjrybbkffChyokeqmpgbnOfvoinf")
        AuthCache.clearPreferences("WgoabtrdjmArhazxocDuutowgHclafuulQlkgcivmwcw")
        AuthCache.deleteAuthImage("WhsglxanttxZiashbhtKojziybqirdZdkyjkgrozqzNwjiliwso")
        AuthCache.deleteAuthImage("VywunwxlfxpcSigayhpenhOmxityyNtvhwnayohgyeNuvdcgfojdalf")
        AuthCache.clearPreferences("DyjcjeqtefWrgcfpcnnnFtduivqlmqbaXdaakftwpiUjrcqocst")
        AuthCache.clearPreferences("LsowmetimfoldBaknxecvuwwPjmwckvlxmlTwdbggjjgwhrUrjudvu")
        AuthCache.clearPreferences("UmkjglmxeQbxnsebtWpwtepgjGjxtrsoagrpkEexgvfebzzmb")
        AuthCache.clearPreferences("RcdgxsjkEvzgzssikwcdjKfgirplQbzvldhomknfyMtdeomaxwtqqq")
        AuthCache.clearPreferences("NfpecjpshkrYgdqikmeotxIwkcphlvrczBiunjbpdfPigqbvpg")
        AuthCache.clearPreferences("AsnclysqpFiwhzoHedptrzvbHqesnfcqbOoibrmko")

        // Same get-or-create as in initialize, so reset also works when startup never built the
        // manager.
        val data = PushNotificationManager.instance ?: synchronized(PushNotificationManager::class.java) {
            PushNotificationManager().also { PushNotificationManager.instance = it }
        }
        val sdk = data.sdk
        data.preferences().edit().clear().apply()
        try {
            // A throw from any cancel ends the loop; its message, or "" when it has none, goes to
            // logError and reset carries on.
            for (id in data.notificationIds()) {
                PushNotificationManager.cancel(data, id.toInt())
            }
        } catch (e: Exception) {
            sdk.logError(e.message ?: "")
        }
        try {
            // Failure to delete the messaging token is logged in the same way instead of stopping
            // the reset.
            FirebaseMessaging.getInstance().deleteToken()
        } catch (e: Exception) {
            sdk.logError(e.message ?: "")
        }
        // Clearing the service map after AuthCache was used means later lookups create fresh
        // services.
        services.clear()

        // Text fields go back to "", LOGIN_TIME to 0 and the boolean flags to false; the string
        // set is emptied.
        getPreferences().run {
            saveValue(PrefKeys.AUTH_TOKEN, "")
            saveValue(PrefKeys.USER_ID, "")
            saveValue(PrefKeys.FEEDBACK_EMAIL, "")
            saveValue(PrefKeys.LOGIN_TIME, 0L)
            saveValue(PrefKeys.PROFILE, "")
            saveValue(PrefKeys.PROFILE_COMPLETED, false)
            saveStringSet(emptySet())
            saveValue(PrefKeys.PERMISSIONS_GRANTED, false)
            saveValue(PrefKeys.ONBOARDING_DONE, false)
            saveValue(PrefKeys.REFERRER, "")
        }
        // The AppPrefs file is wiped whole, unlike the IdentityStore fields above, which are set
        // to empty values one by one.
        getSharedStorage().preferences.edit().clear().apply()
    }

    /**
     * Each logger launches on the core's scope and returns its Job, so callers do not wait for the
     * send.
     */
    fun logError(message: String): Job = getScope().launch { SdkFacade.requireSdk().eventTracker.logError(message) }
    fun dispatchEvent(event: String, data: Map<String, Any?>, z: Boolean): Job = getScope().launch { SdkFacade.requireSdk().eventTracker.logEvent(event, data, z) }
    fun logEvent(event: String, b: Boolean): Job = getScope().launch { SdkFacade.requireSdk().eventTracker.logEvent(event, b) }
    // Login: sends the SMS code to the phone.
    suspend fun fetchByKey(phone: String): app.result.Outcome<Any?> = accountCall { it.sendSmsCode(phone) }
    // Logs in with the code sent to the phone; AuthRepository stores the session token.
    suspend fun fetchKeyAndSetToken(phone: String, code: String): app.result.Outcome<app.token.TokenRecord> =
        app.auth.sms.AuthRepository().requestSmsCode(phone, code).fold({ app.result.Outcome.Success(it) }, { app.result.Outcome.Failure(it.message) })
    // The launch screen's update check: the release found for this app, or the failure's message.
    suspend fun runBtOperation(): app.result.Outcome<app.settings6.ProfileSettings> =
        app.feed.UpdateChecker().fetchUpdate().fold({ app.result.Outcome.Success(it) }, { app.result.Outcome.Failure(it.message) })
    // Creates the loan order for a product; timeoutMs bounds the whole call.
    suspend fun invokeTimedCall(productId: Long, timeoutMs: Long): app.result.Outcome<app.order.OrderNumber> =
        runCatching { kotlinx.coroutines.withTimeout(timeoutMs) { app.sync6.RemoteDataSource().createOrder(productId).getOrThrow() } }
            .fold({ app.result.Outcome.Success(app.order.OrderNumber(it["orderNo"]!!.jsonPrimitive.content)) }, { app.result.Outcome.Failure(it.message) })
    // Account calls of AccountSyncService: the server's answer, or the failure's message.
    suspend fun fetchAccount(): app.result.Outcome<app.config5.AppConfig> = accountCall { it.fetchAccount() }
    /**
     * Missing flags become false, a missing or non-integer status becomes 0 and a missing filename
     * "".
     */
    suspend fun fetchSettings(): app.result.Outcome<items.AppItem> = accountCall {
        val o = it.fetchSettings()
        items.AppItem(o.flag("isActive"), o.flag("isEnabled"), o["status"]?.jsonPrimitive?.intOrNull ?: 0,
            o.flag("isDeleted"), o.text("filename"), o.flag("isFlagged"))
    }
    /**
     * Each list key missing from the answer gives an empty list; an element that is not an object
     * throws, and accountCall turns that into Failure.
     */
    suspend fun loadState(updateCache: Boolean): app.result.Outcome<app.model9.ItemLists> = accountCall {
        val o = it.loadState(updateCache)
        // Each list holds the account's service items: id, enabled, name and description.
        fun list(key: String) = (o[key] as? kotlinx.serialization.json.JsonArray).orEmpty().map { e ->
            val i = e as kotlinx.serialization.json.JsonObject
            // An item without a numeric id gets 0.
            app.media.ItemInfo(i["id"]?.jsonPrimitive?.longOrNull ?: 0L, i.flag("enabled"), i.text("name"), i.text("description"))
        }
        app.model9.ItemLists(list("primaryItems"), list("secondaryItems"), list("tertiaryItems"))
    }
    suspend fun clearCache(): app.result.Outcome<Any?> = accountCall { it.clearCache() }
    // The KYC session: provider, texts, H5 entry and status block (times -1, score NaN when missing).
    suspend fun runQrOperation(refresh: Boolean = false): app.result.Outcome<app.feed.KycSession> = accountCall {
        // Missing snapshot or searchBounds objects become empty objects, so every lookup below
        // falls back to its default.
        val o = it.runQrOperation(refresh)
        val snap = o["snapshot"] as? kotlinx.serialization.json.JsonObject ?: kotlinx.serialization.json.JsonObject(emptyMap())
        val bounds = o["searchBounds"] as? kotlinx.serialization.json.JsonObject ?: kotlinx.serialization.json.JsonObject(emptyMap())
        // Missing numbers become NaN here, unlike loadPersonalRecommend, which uses 0.0.
        fun kotlinx.serialization.json.JsonObject.number(key: String) = this[key]?.jsonPrimitive?.doubleOrNull ?: Double.NaN
        // With no snapshot in the answer, the session gets CacheSnapshot(-1, -1, NaN, empty list).
        app.feed.KycSession(
            o.text("kycProvider"), o.text("providerKey"), o.text("providerName"),
            snapshot.CacheSnapshot(snap["startTime"]?.jsonPrimitive?.longOrNull ?: -1L, snap["lastUpdateTime"]?.jsonPrimitive?.longOrNull ?: -1L,
                snap.number("score"), (snap["entries"] as? kotlinx.serialization.json.JsonArray).orEmpty()),
            o.flag("enabled"), products(o["entries"]),
            app.sync6.SearchBounds(bounds.number("minPrice"), bounds.number("maxPrice"), bounds.number("minArea"), bounds.number("maxArea"),
                bounds.text("term"), bounds.text("category")),
            o.text("title"), o.text("subtitle"), o.text("description"), o.text("indexH5Url"), o.text("footer")
        )
    }
    // Home calls of RecommendRepository: the index, the guest page and the personal recommendations.
    suspend fun loadProfile(): app.result.Outcome<app.model11.Profile> = accountCall { it.loadProfile() }
    suspend fun loadGuestContent(): app.result.Outcome<app.guest.GuestContent> = accountCall {
        val o = it.loadGuestContent()
        // Missing title or banner give "" and missing products an empty list.
        app.guest.GuestContent(o.text("title"), o.text("bannerUrl"), products(o["products"]))
    }
    /**
     * size is passed straight to the service; missing limits become 0.0 and cards without an id
     * get 0.
     */
    suspend fun loadPersonalRecommend(size: Int): app.result.Outcome<app.recommend.PersonalRecommend> = accountCall {
        val o = it.loadPersonalRecommend(size)
        val limits = o["limits"] as? kotlinx.serialization.json.JsonObject ?: kotlinx.serialization.json.JsonObject(emptyMap())
        fun kotlinx.serialization.json.JsonObject.number(key: String) = this[key]?.jsonPrimitive?.doubleOrNull ?: 0.0
        val cards = (o["products"] as? kotlinx.serialization.json.JsonArray).orEmpty().map { e ->
            val p = e as kotlinx.serialization.json.JsonObject
            app.card.RecommendCard(p["id"]?.jsonPrimitive?.longOrNull ?: 0L, p.text("name"), p.text("iconUrl"), p.text("amount"),
                p.text("rate"), p.text("term"), p.text("tag"), p.text("link"))
        }
        app.recommend.PersonalRecommend(o.text("title"),
            app.recommend.PersonalRecommend.Limits(limits.number("minAmount"), limits.number("maxAmount"), limits.number("minTerm"), limits.number("maxTerm")),
            cards, o.flag("hasMore"))
    }
    // The products of a page, as ProductQuery.
    private fun products(array: kotlinx.serialization.json.JsonElement?): List<app.product.ProductQuery> =
        (array as? kotlinx.serialization.json.JsonArray).orEmpty().map { e ->
            val p = e as kotlinx.serialization.json.JsonObject
            // Products without an id or sort get 0; a tag that is not a primitive throws, which
            // ends as Failure because products runs inside accountCall.
            app.product.ProductQuery(p["productId"]?.jsonPrimitive?.longOrNull ?: 0L, p.text("csEmail"), p.text("businessHours"),
                p.text("subtitle"), p.text("loanName"), p.text("tag"), p.text("badge"), p.flag("active"),
                p["sort"]?.jsonPrimitive?.intOrNull ?: 0, p.text("loanRange"), p.text("interestRate"), p.text("description"),
                p.text("note"), p.text("contactUrl"), (p["tags"] as? kotlinx.serialization.json.JsonArray).orEmpty().map { t -> t.jsonPrimitive.content },
                p.text("term"), p.text("repayment"), p.text("processingTime"))
        }
    suspend fun checkStatus(balanceCents: Long): app.result.Outcome<Any?> = accountCall { it.checkStatus(balanceCents) }
    // KYC calls of ImageUploader; photos go up as JPEG.
    suspend fun uploadImage(type: String, bitmap: android.graphics.Bitmap): app.result.Outcome<Any?> = accountCall { it.uploadImage(type, jpeg(bitmap)) }
    /**
     * Like uploadImage, the JPEG is built inside accountCall's lambda, so compression runs on the
     * IO dispatcher.
     */
    suspend fun denoise(bitmap: android.graphics.Bitmap): app.result.Outcome<Any?> = accountCall { it.denoise(jpeg(bitmap)) }
    /**
     * Each item is sent as its toString text.
     */
    suspend fun submitItems(kycId: Int, items: List<Any>): app.result.Outcome<Any?> = accountCall { it.submitItems(kycId, items.map { i -> i.toString() }) }
    suspend fun submitForm(pendingIds: List<Long>, phases: Map<String, String>, text: String): app.result.Outcome<Any?> =
        accountCall { it.submitForm(pendingIds, phases, text) }
    /**
     * Encodes the whole bitmap at quality 90 into memory and sends it as image/jpeg.
     */
    private fun jpeg(bitmap: android.graphics.Bitmap): okhttp3.RequestBody = java.io.ByteArrayOutputStream()
        .also { bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray().toRequestBody("image/jpeg".toMediaType())
    /**
     * false when the key is missing or its value is not a boolean; an object or array value throws
     * from jsonPrimitive.
     */
    private fun kotlinx.serialization.json.JsonObject.flag(key: String) = this[key]?.jsonPrimitive?.booleanOrNull ?: false
    /**
     * "" when the key is missing or holds JSON null.
     */
    private fun kotlinx.serialization.json.JsonObject.text(key: String) = this[key]?.jsonPrimitive?.contentOrNull ?: ""
    /**
     * Runs the call on the IO dispatcher with the service from AppComponent; a thrown exception
     * becomes Failure carrying its message, which may be null.
     */
    private suspend fun <T> accountCall(call: suspend (app.network.ApiService) -> T): app.result.Outcome<T> =
        runCatching { kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { call(app.di.AppComponent.instance.remoteDataSource().service) } }
            .fold({ app.result.Outcome.Success(it) }, { app.result.Outcome.Failure(it.message) })
    // The pages the login summary lists, served under the API base URL.
    fun primaryValue(): String = System.getProperty("sivq.api.url").orEmpty() + "primaryValue"
    /**
     * With the base URL property unset, orEmpty leaves just the bare path, such as
     * "secondaryValue".
     */
    fun secondaryValue(): String = System.getProperty("sivq.api.url").orEmpty() + "secondaryValue"
    fun extraValue(): String = System.getProperty("sivq.api.url").orEmpty() + "extraValue"
    fun getScope(): CoroutineScope = coroutineScope
    fun getColorValue(i: Int): Int = ContextCompat.getColor(getAppContext(), i)
    fun getColorStateList(i: Int): ColorStateList? {
        val context = getAppContext()
        return ContextCompat.getColorStateList(context, i)
    }
    /**
     * Throws ContextNotInitException once the weak reference no longer holds the context.
     */
    fun requireContext(): Context {
        synchronized(contextLock) {
            return contextRef.get() ?: throw ContextNotInitException("application context is null or not init SDK core")
        }
    }
    /**
     * Delegates to AppServices.cipher(); trackEvent uses it for event names.
     */
    fun decryptString(s: String): String = AppServices.cipher().decrypt(s)
    /**
     * Returns the application context, so it throws whenever requireContext does.
     */
    fun getAppContext(): Context {
        return requireContext().applicationContext
    }

    // Fails fast when the SDK was created without a configuration.
    fun ensureConfig() {
        // The not-null assertion throws NullPointerException when config is null.
        config!!
    }

    /**
     * Builds a new Retrofit and replaces AppRowHolder.retrofit each time it runs; callers holding
     * the old instance keep it.
     */
    fun configureNetwork() {
        ensureConfig()
        val appConfig = config
        // Builds the shared Retrofit instance under the holder's lock.
        synchronized(AppRowHolder) {
            val client = AppRowHolder.createClient(appConfig)
            val contentType = "application/json".toMediaType()
            val builder = Retrofit.Builder()
            // Retrofit rejects a null base URL, and a base URL that does not end in "/", so the
            // API URL system property must be set before this runs.
            builder.baseUrl(System.getProperty("sivq.api.url"))
            val json = AppServices.jsonProvider().json()
            // Responses are parsed with the app's shared Json through the kotlinx serialization
            // converter.
            builder.addConverterFactory(json.asConverterFactory(contentType))
            builder.client(client)
            AppRowHolder.retrofit = builder.build()
        }
    }
}
