/*
 * Opens a notification result screen from an intent and sends later notification intents to
 * actions or links. onCreate parses the launch intent with parseNotifyResult. When that yields a
 * target, it hides the bottom bar and passes the target, re-encoded as JSON, to the navigation
 * destination. It then starts lifecycle coroutines and registers itself and a
 * NavDestinationListener on the shared NavController, so each destination change runs
 * onDestinationChanged. onNewIntent uses the same parser, cancels the notification by its message
 * id, then either posts a ResultAction on ActionBus or opens a link.
 */
package com.dorsanix.sivq.ui.feature.notification.result.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import android.view.View
import androidx.activity.viewModels
import actions.ResultAction
import app.web.bridge.ui.main.home.navigation.bottom.view.BottomNavView
import app.bootstrap2.AppInitializer
import app.cache.ui.ActionBus
import app.cache.ui.SyncTarget
import com.dorsanix.sivq.R
import services.AppServices
import dialog.ViewAttachListener
import app.report.dialog.WhenStartedBlock
import app.event.EventKeys
import app.home.ActionsStartLauncher
import app.home.LifecycleCollectJob
import app.home.StateStartLauncher
import host.DialogHost
import java.util.Locale
import app.compose.layout.ComposeLambda
import app.link.Comment
import app.link.LabeledUrl
import app.link.Link
import app.link.Note
import app.link.Reply
import app.link.Tag
import app.main.BaseActivity
import media.RequestProvider
import mode.SdkMode
import androidx.navigation.NavController
import androidx.navigation.NavController.OnDestinationChangedListener
import androidx.navigation.NavDestination
import app.tracking.trackScreenTime
import kotlinx.coroutines.launch
import app.feature.web.fragment.PushNotificationManager
import observer.EventObserver
import provider.BaseProvider
import app.sync3.SyncManager
import app.nav2.NavDestinationListener
import java.lang.ref.WeakReference

open class NotifyResultActivity :
    BaseActivity(),
    BaseProvider,
    OnDestinationChangedListener,
    RequestProvider,
    ViewAttachListener {

    val viewModel by viewModels<SyncManager>()

    /**
     * Resolved on first access, which happens in onCreate; later uses get the same controller.
     */
    val navController by lazy {
        StoryApp.getHostNavController()
    }

    /**
     * Passed with the current route to trackScreenTime on each destination change; null until
     * something assigns it.
     */
    var pendingId: Long? = null
    var pendingToken: String? = null
    var dialogHost: DialogHost? = null

    final override lateinit var screenView: View

    final override fun onCreate(savedInstanceState: Bundle?) {
        super<BaseActivity>.onCreate(savedInstanceState)
        // Ứng dụng chưa được khởi tạo thì đóng Activity
        if (AppInitializer.instance == null) {
            finish()
        }

        // A non-null result means the intent carried a result extra, was ACTION_VIEW and had a
        // first path segment matching an SdkMode.
        val notificationResultNewProvider = parseNotifyResult(intent)
        if (notificationResultNewProvider != null) {
            // Ẩn BottomBar
            bottomNavigation.setBarVisible(false)

            // The target is stored as JSON under the same key parseNotifyResult reads, with its
            // message id beside it, so the destination receives both.
            val args = Bundle()
            args.putString(
                "EXTRA_NOTIFY_RESULT_KEY",
                AppServices.jsonProvider().json()
                    .encodeToString(SyncTarget.serializer(), notificationResultNewProvider)
            )
            args.putInt(
                "EXTRA_NOTIFY_RESULT_MESSAGE_ID_KEY",
                notificationResultNewProvider.messageId
            )

            navController.navigate(
                R.id.maaolj_ldrmxwm_mbcvyoodzys_dmbsekftb_cfpvrmmba,
                args
            )
        }

        // Each block gets this activity and runs in lifecycleScope, so it is cancelled when the
        // activity is destroyed.
        lifecycleScope.launch(block = WhenStartedBlock(this, this))
        lifecycleScope.launch(block = ActionsStartLauncher(this))
        // Registering the activity sends every destination change to onDestinationChanged for
        // screen tracking.
        navController.addOnDestinationChangedListener(this)
        // The bottom bar opens the tab's destination and follows the current one.
        bottomNavigation.setOnItemSelectedListener { navController.navigate(it.itemId); true }
        navController.addOnDestinationChangedListener(NavDestinationListener(WeakReference(bottomNavigation), navController, bottomNavigation))
        lifecycleScope.launch(block = StateStartLauncher(this))
        lifecycleScope.launch(block = LifecycleCollectJob(this))
    }

    final override fun onDestroy() {
        super.onDestroy()
        // Creates the shared PushNotificationManager under a class lock if none exists yet, then
        // tells it to drop this activity's state.
        val manager = PushNotificationManager.instance
            ?: synchronized(PushNotificationManager::class.java) {
                PushNotificationManager().also { PushNotificationManager.instance = it }
            }
        manager.removeActivityState(this)
    }

    final override fun onNewIntent(intent: Intent) {
        super<BaseActivity>.onNewIntent(intent)
        // Intents that parseNotifyResult rejects are ignored, so nothing is cancelled or posted
        // for them.
        val notify = parseNotifyResult(intent) ?: return
        // Gỡ bỏ notification đã được mở
        val manager = PushNotificationManager.instance
            ?: synchronized(PushNotificationManager::class.java) {
                PushNotificationManager().also { PushNotificationManager.instance = it }
            }
        // Cancelling comes before the type switch, so the notification with this message id is
        // removed for every parsed type, including the link types that return early.
        PushNotificationManager.cancel(manager, notify.messageId)

        // The when is used as a value, so it must cover every type. Comment, Reply, Note and Tag
        // each map to a ResultAction. LabeledUrl opens its title and URL instead, and Link ends
        // without posting.
        val HomeMode = when (notify.type) {
            is Comment -> ResultAction(11)
            is Reply -> ResultAction(8)
            is Note -> ResultAction(5)
            is Tag -> ResultAction(0)
            is LabeledUrl -> {
                openTarget(notify.title, notify.link.url)
                return
            }
            is Link -> return
        }

        // Only the four ResultAction branches reach this post.
        ActionBus.post(HomeMode)
    }

    /**
     * Calls applyRequest with null first, then reports the new destination's route along with
     * pendingToken and pendingId.
     */
    final override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        applyRequest(null)
        trackScreenTime(this, pendingToken, pendingId, destination.route, ComposeLambda(12, this))
    }

    /**
     * final stops subclasses of this open activity from replacing these overrides; attachView and
     * the other view callbacks below can still be overridden.
     */
    final override fun anchorView(): View = screenView

    final override fun layoutId(): Int = R.layout.tlqvvozx_ngglji_pfkpw_vnmdryib

    final override fun bindEvents(keys: EventKeys, view: View) {
        super.bindEvents(keys, view)
    }

    final override fun observe(vararg observers: EventObserver) {
        super.observe(*observers)
    }

    final override fun eventKeys(): EventKeys = super.eventKeys()

    /**
     * Looked up again on every access. requireViewById throws if the layout has no view with this
     * id, and the cast fails if that view is not a BottomNavView.
     */
    val bottomNavigation: BottomNavView
        get() = ActivityCompat.requireViewById<View>(
            this,
            R.id.nel_msdyy_kabtqt_vfmp_vmd
        ) as BottomNavView

    /**
     * Decrypted from a fixed string through AppServices.cipher on every read; the result is not
     * cached.
     */
    final override val resolvedText: String?
        get() = AppServices.cipher().decrypt(
            "sXqe9j+gElRLohQcW/6iNrQXNm+5obziTuqAkLL7gM0="
        )

    final override val extraParams: Map<String, Any>
        get() = super.extraParams

    override fun attachView(view: View) {
        super.attachView(view)
    }

    override fun detachView(view: View) {
        super.detachView(view)
    }

    override fun showView(view: View) {
        super.showView(view)
    }

    override fun hideView(view: View) {
        super.hideView(view)
    }

    companion object {
        /**
         * Đọc kết quả thông báo từ intent; chỉ trả về khi intent là ACTION_VIEW
         * và đoạn đầu của đường dẫn khớp với một SdkMode.
         * */
        @JvmStatic
        fun parseNotifyResult(intent: Intent?): SyncTarget? {
            if (intent == null) return null

            val action = intent.action

            // A missing extra returns null here. The extra is decoded before the action check, and
            // decodeFromString throws on malformed JSON.
            val notificationResultPinned = intent.getStringExtra(
                "EXTRA_NOTIFY_RESULT_KEY"
            )?.let {
                AppServices.jsonProvider().json()
                    .decodeFromString(
                        SyncTarget.serializer(),
                        it,
                    )
            } ?: return null

            // Chỉ xử lý intent ACTION_VIEW
            val isActionValid = action == Intent.ACTION_VIEW
            if (!isActionValid) return null

            // Locale.US keeps the uppercasing the same on every device locale. A missing data URI
            // or an empty path gives null.
            val queryParameterLabeledForValid = intent
                .data
                ?.pathSegments
                ?.firstOrNull()
                ?.uppercase(
                    locale = Locale.US
                )

            val isQueryParameterLabeledForValid = SdkMode.values()
                .firstOrNull { it.key == queryParameterLabeledForValid } != null
            return if (isQueryParameterLabeledForValid) notificationResultPinned else null
        }
    }
}
