/*
 * Tracks push-message state for the app: it fetches the messaging token, counts unread badges per
 * source, queues incoming link requests and posts or cancels system notifications. Badge counters
 * live in a preferences file chosen by whether a user id exists, while delivered message ids are
 * kept in a separate file keyed by timestamp. Incoming commands go through enqueueCommand, which
 * bumps a counter, emits a badge sync and queues the request; the queue is drained when a
 * lifecycle owner reports ON_STOP. The scope property must be assigned before any badge sync or
 * token send, since both launch on it.
 */
package app.feature.web.fragment

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Patterns
import android.webkit.URLUtil
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.auth5.TokenRepository
import app.bootstrap2.AppInitializer
import app.bootstrap2.SdkFacade
import app.cache.ui.SyncTarget
import com.google.firebase.messaging.FirebaseMessaging
import com.dorsanix.sivq.R
import app.config4.PrefetchCoroutine
import app.config4.initSdk
import app.config4.StateEmitter
import app.data2.CountedPayload
import app.data2.CountedPayloadFour
import app.data2.CountedPayloadOne
import app.data2.CountedPayloadTwo
import app.data2.LifecycleListener
import app.payment.ContextModule
import deeplink.LinkRequest
import identity.IdentityStore
import java.net.MalformedURLException
import java.net.URL
import java.util.LinkedList
import kind.FallbackKind
import kind.SimpleKind
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import listener.TokenResultListener
import app.config18.ConfigLoader
import prefs.PrefKeys
import services.AppServices
import app.booking.ConfigRepository
import app.sync6.ConfigBundle
import webauth.HostActivity

class PushNotificationManager constructor() :
    LifecycleEventObserver, Application.ActivityLifecycleCallbacks, LifecycleListener {
    /**
     * Must be set before initialize, enqueueCommand, decrementBadge or sendFcmToken run, because
     * each launches on it and an unset lateinit throws.
     */
    lateinit var scope: CoroutineScope
    val sdk: AppInitializer
    val settings: ContextModule?
    val preference: IdentityStore
    val configSource: ConfigRepository
    val configLoader: ConfigLoader
    val tokenRepository: TokenRepository

    /**
     * Keyed by the activity's local class name joined with its hash code, so two instances of the
     * same activity get separate entries: true while resumed, false once paused.
     */
    val activityStates: MutableMap<String, Boolean> = mutableMapOf()

    /**
     * Filled alongside commandQueue and only cleared in runPendingCommands; it is never polled
     * here.
     */
    val pendingCommands: MutableList<LinkRequest> = mutableListOf()

    val commandQueue: LinkedList<LinkRequest> = LinkedList()

    /**
     * Saved before a drain and written back afterwards, so dispatched commands cannot leave it
     * changed.
     */
    var ready: Boolean = true

    val messagePreferences: SharedPreferences

    val channelId: Lazy<String> = lazy { "Ewwgclafsmy" + "Fzwbmlp" }

    val badgeFlow: MutableSharedFlow<Any> = MutableSharedFlow()
    val syncFlow: MutableSharedFlow<Any> = MutableSharedFlow()
    /** Prompts to show on the main screen while it is started. */
    val resultFlow: MutableSharedFlow<app.message.PromptMessage> = MutableSharedFlow()

    init {
        // Each of the three lookups below reuses the instance cached in sdk.services under the
        // class name, or creates one and caches it, so all users share one instance per type.
        sdk = SdkFacade.requireSdk()
        preference = IdentityStore.getInstance()

        // Services are cached by class name and created on first use
        val sourceName = ConfigRepository::class.java.name
        var source = sdk.services[sourceName] as? ConfigRepository
        if (source == null) {
            source = sdk.createService(sourceName) as ConfigRepository
            sdk.services[sourceName] = source
        }

        val loaderName = ConfigLoader::class.java.name
        var loader = sdk.services[loaderName] as? ConfigLoader
        if (loader == null) {
            loader = sdk.createService(loaderName) as ConfigLoader
            sdk.services[loaderName] = loader
        }

        val repositoryName = TokenRepository::class.java.name
        var repository = sdk.services[repositoryName] as? TokenRepository
        if (repository == null) {
            repository = sdk.createService(repositoryName) as TokenRepository
            sdk.services[repositoryName] = repository
        }

        settings = sdk.config
        configSource = source
        configLoader = loader
        tokenRepository = repository

        messagePreferences = sdk.requireContext().getSharedPreferences(
            "Ohua" + "gydqRyrrqm" + "pxlphruYma" + "tbywUmlrwdpzmqZez" + "zqu", 0
        )
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Exceptions from the drain are logged rather than passed to the lifecycle dispatcher.
            Lifecycle.Event.ON_STOP -> {
                try {
                    runPendingCommands()
                } catch (e: Exception) {
                    sdk.logError(e.message ?: "")
                }
            }

            else -> {}
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity is HostActivity) {
            activityStates[activity.localClassName + activity.hashCode()] = true
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (activity is HostActivity) {
            activityStates[activity.localClassName + activity.hashCode()] = false
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity is HostActivity) {
            removeActivityState(activity)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is HostActivity) {
            // Asks for the token with a single attempt only when none has been stored yet.
            if (preference.readString(PrefKeys.FcmToken).isEmpty()) {
                subscribeToTopic(1, null)
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}

    /** Run once at start: the SDK is initialized off the main thread, which requests the FCM token. */
    suspend fun restoreNotifications() = initSdk(this)

    fun initialize() {
        // Counters are pushed before the token request, which gets up to 10 attempts.
        syncBadges()
        subscribeToTopic(10, null)
    }

    fun removeActivityState(activity: Activity) {
        activityStates.remove(activity.localClassName + activity.hashCode())
    }

    fun preferences(): SharedPreferences {
        // Badge counters use a separate file when the user id is empty
        val isGuest = AppInitializer.getUserId().isEmpty()
        return sdk.requireContext()
            .getSharedPreferences(
                if (isGuest) "CmybmggsmfnDojt" + "cmfnheiPmgqkqez" + "umtlbQc" + "wohndxpTwsmelrg"
                else "HxlcaqabhLjfjp" + "miqkYkgkdkyemPe" + "zovwgkhdMh" + "besc",
                0
            )
    }

    fun notificationIds(): Set<Int> {
        // Only Int values count; each is a message id stored by saveMessageId under a timestamp
        // key.
        return messagePreferences.all.filterValues { it is Int }.values.mapNotNull { it as? Int }.toSet()
    }

    fun loadBadgeCounts(): ConfigBundle {
        val prefs = preferences()
        return ConfigBundle(
            CountedPayloadFour(
                prefs.getInt(
                    "GxzvovjhwEsrexynfwOzbeberzv", 0
                )
            ),
            CountedPayloadTwo(
                prefs.getInt(
                    "DlutgyjkfbDspbtvpmgPxdfsoanw", 0
                )
            ),
            CountedPayloadOne(
                prefs.getInt(
                    "DeclewzaXcnbldhdWxvedlcmk", 0
                )
            ),
        )
    }

    fun enqueueCommand(command: LinkRequest) {
        // A message whose id is already stored is dropped, so a repeated delivery neither counts
        // twice nor queues twice.
        if (notificationIds().contains(command.payload.messageId)) return
        with(preferences()) {
            val source = command.source
            // Adds the source's count to the counter under its label, starting from 0; for
            // example, a stored 2 and a count of 3 give 5.
            edit().putInt(source.label, getInt(source.label, 0) + source.count).apply()
        }
        syncBadges()
        pendingCommands.add(command)
        commandQueue.add(command)
    }

    fun decrementBadge(badge: CountedPayload) {
        // A positive count is subtracted and clamped at zero; for example, 3 minus 5 gives -2,
        // which is stored as 0. A count of zero or less clears the counter instead.
        if ((badge.count >= 1)) {
            val target = badge.label
            val current = preferences().getInt(target, 0)
            val updated = (current - badge.count).takeIf { it >= 0 } ?: 0
            preferences().edit().putInt(target, updated).apply()
        } else {
            // Reset ONLY the selected badge
            val target = badge.label
            preferences().edit().putInt(target, 0).apply()
        }
        syncBadges()
    }

    fun syncBadges() {
        // StateEmitter receives this manager and runs on scope.
        scope.launch(block = StateEmitter(this))
    }

    fun runPendingCommands() {
        val wasEnabled = ready
        // The size is read before polling, so commands queued while dispatching beyond the extra
        // poll stay for the next drain.
        val originalSize = commandQueue.size

        // Polls once more than the queue held at the start
        repeat(originalSize + 1) {
            commandQueue.poll()?.dispatch()
        }

        pendingCommands.clear()
        // Any change to ready made by dispatched commands is undone.
        ready = wasEnabled
    }

    /** Requests the FCM token; a failed request is retried with one attempt less. */
    fun subscribeToTopic(retry: Int, error: String?) {
        // A zero or negative count ends the chain, logging the last error if there was one.
        if (retry <= 0) {
            error?.let { sdk.logError(it) }
            return
        }

        try {
            // The listener gets the remaining attempt count; a synchronous failure here logs and
            // recurses with one attempt fewer, so initialize's 10 gives at most 10 tries.
            FirebaseMessaging.getInstance().token.addOnCompleteListener(
                TokenResultListener(retry, this)
            )
        } catch (ex: Exception) {
            sdk.logError(ex.message ?: "")
            subscribeToTopic(retry - 1, ex.message)
        }
    }

    fun sendFcmToken(fcmToken: String): Job {
        return scope.launch { PrefetchCoroutine(fcmToken, this@PushNotificationManager) }
    }

    fun removeMessages(vararg messageIds: Int) {
        // Deletes every timestamp key whose value matches one of the ids; each removal is
        // committed synchronously.
        messagePreferences.all
            .filterValues { it is Int && it in messageIds }
            .entries
            .mapNotNull { it.key }
            .toSet()
            .forEach { key ->
                messagePreferences.edit().remove(key).commit()
            }
    }

    companion object {
        var instance: PushNotificationManager? = null

        /** Stores a message id under the current time, keeping at most 100 entries. */
        fun saveMessageId(manager: PushNotificationManager, id: Int) {
            val prefs = manager.messagePreferences
            val all = prefs.all

            // Timestamp keys of equal length sort as strings in time order, so the smallest key is
            // the oldest entry. Two saves within one millisecond share a key, and the later id
            // replaces the earlier.
            if (all.size >= 100) {
                val oldestKey = all.entries.minByOrNull { it.key }?.key
                oldestKey?.let {
                    prefs.edit().remove(it).commit()
                }
            }
            prefs.edit().putInt(System.currentTimeMillis().toString(), id).apply()
        }

        fun showNotification(manager: PushNotificationManager, message: SyncTarget) {
            val sdk = manager.sdk
            val context = sdk.requireContext()

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 a runtime permission is checked; any result other than 0, which is
                // PERMISSION_GRANTED, skips the notification.
                if (ContextCompat.checkSelfPermission(
                        context,
                        SdkFacade.requireSdk()
                            .decryptString("S59Tb4C5yvcB03ybXkZtXz/JLQkH/xqG5nrBw3wPOYKlPjCzfkzlqvaFiI4tOsaj")
                    ) != 0
                ) {
                    return
                }
            }

            val intent = Intent(Intent.ACTION_VIEW)
            val messageId = message.messageId
            intent.data = Uri.parse(message.link.url)
            // Restricting the package keeps the view intent inside this app.
            intent.setPackage(context.packageName)

            intent.run {
                try {
                    // If encoding the message fails, the error is logged and the notification is
                    // still posted without these extras.
                    putExtra(
                        "EXTRA_NOTIFY_RESULT_KEY",
                        AppServices.jsonProvider().json()
                            .encodeToString(SyncTarget.serializer(), message)
                    )
                    putExtra("EXTRA_NOTIFY_RESULT_MESSAGE_ID_KEY", messageId)
                } catch (e: Exception) {
                    sdk.logError(e.message ?: "")
                }
            }

            // The message id is used as the request code, so each message gets its own
            // PendingIntent; FLAG_CANCEL_CURRENT replaces any earlier one with the same id.
            val pi = PendingIntent.getActivity(
                context,
                messageId,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            // A fallback kind shows its label when its text is empty.
            val text = when (message.kind) {
                is SimpleKind -> message.content.text

                is FallbackKind -> message.content.text.ifEmpty { message.content.label }
            }

            val builder = NotificationCompat.Builder(sdk.requireContext(), manager.channelId.value)
                .setContentTitle(message.title)
                .setContentText(text)
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.zejibnfhwgjpdlsklotu)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pi)

            val notificationManager = NotificationManagerCompat.from(context)
            // Cancelling first and then notifying with the same id replaces any earlier
            // notification for that message.
            notificationManager.cancel(messageId)
            notificationManager.notify(messageId, builder.build())
        }

        /** Checks the index URL delivered by the remote configuration. */
        suspend fun isUrlValid(manager: PushNotificationManager): Boolean {
            // A missing config or URL becomes an empty string, which the URL constructor rejects,
            // giving false.
            val url = manager.configSource.loadConfig("com.dorsanix.sivq")
                .getOrNull()?.indexH5Url ?: ""
            var valid = true
            try {
                URL(url)
                // The URL must also pass both URLUtil and the WEB_URL pattern; failing either one
                // makes it invalid.
                if (!URLUtil.isValidUrl(url) || !Patterns.WEB_URL.matcher(url).matches()) {
                    valid = false
                }
            } catch (e: MalformedURLException) {
                valid = false
            }
            return valid
        }

        fun cancel(manager: PushNotificationManager, id: Int) {
            val sdk = manager.sdk

            // The stored id is removed first, so a later enqueueCommand with the same id is no
            // longer dropped.
            manager.removeMessages(id)

            try {
                sdk.requireContext()
                    .getSystemService(Context.NOTIFICATION_SERVICE)
                    .let {
                        (it as? NotificationManager)?.cancel(null, id)
                    }
            } catch (e: Exception) {
                sdk.logError(e.message ?: "")
            }
        }
    }
}
