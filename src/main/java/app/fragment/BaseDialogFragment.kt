/*
 * Base dialog fragment tied to a view model type that subclasses supply through createViewModel,
 * with the view built by createBinding. onCreate applies the theme and notifies the view model.
 * onCreateView starts two collectors on the view lifecycle: one reloads defaults on each emission
 * from an activity-scoped SyncManager, the other routes view model UI events to onUiEvent.
 * onViewCreated applies cancel rules and the size, gravity and dim from getWindowConfig. The view
 * model is also called on resume and stop, and dismiss reports the tag through resultCallback
 * while closing any dialog opened by showChildDialog.
 */
package app.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.tracking.ViewTracker
import app.tracking.trackClicks
import app.feed.ViewHolderContract
import app.viewmodel.BaseViewModel
import app.ui.progress.LoadingIndicatorView
import app.detail.ScaledSize
import app.core3.WindowParams
import app.feature.web.fragment.BaseWebFragment
import app.contacts2.Refreshable
import app.norleto.NorleTo
import androidx.activity.result.contract.ActivityResultContracts
import app.bootstrap2.AppInitializer
import app.bootstrap2.SdkFacade
import app.data.EmptyAction
import app.sync3.SyncManager
import app.event.EventKeys
import utils.ComposeUtils
import events.UiEvent
import app.uistate.LoadingEvent
import com.dorsanix.sivq.R
import services.AppServices
import kotlinx.coroutines.launch

abstract class BaseDialogFragment<VM : BaseViewModel> : DialogFragment(), ViewTracker, Refreshable {

    // The initializer is read before the SDK mode is resolved.
    init {
        AppInitializer.instance
    }

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so requireSdk is
     * reached only after AppInitializer.instance has been read above.
     */
    private val dispatcher = SdkFacade.requireSdk().mode

    /**
     * Holds the dialog last opened by showChildDialog; dismiss closes it together with this one.
     */
    private var parentDialog: BaseDialogFragment<*>? = null

    /**
     * Set at construction and reset by showDialog; onDestroy hands it to logScreenTime.
     */
    private var startTime: Long = System.currentTimeMillis()

    /**
     * Scoped to the host activity, so dialogs in the same activity share one SyncManager instance.
     */
    private val viewModelLazy: Lazy<SyncManager> = activityViewModels()

    /**
     * Invoked by dismiss with this fragment's tag, using orEmpty when the tag is null.
     */
    var resultCallback: (String) -> Unit = { }

    /**
     * Lazy because resources need an attached context; the value is computed once on the first
     * getHelper call and kept afterwards.
     */
    private val helperLazy: Lazy<ScaledSize> = lazy { resources.displayMetrics.let { ScaledSize(it.widthPixels, it.density, it.heightPixels) } }

    val screenName = ""
    val screenLabel = ""

    override val screenKey: String
        get() = getAnalyticsKey()

    open fun getAnalyticsKey(): String = screenName

    /**
     * Web fragments default to staying open on outside touches; other dialogs close.
     */
    open fun isCanceledOnTouchOutside(): Boolean = this !is BaseWebFragment<*>
    open fun getWindowConfig(): WindowParams = WindowParams()

    abstract fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ViewHolderContract

    abstract fun createViewModel(): BaseViewModel?

    open fun onLayoutReady() {}
    open fun isCancelableDialog(): Boolean = this !is BaseWebFragment<*>

    open fun getThemeResId(): Int = R.style.NormalTheme_Popup_ContainerImpl
    /** The layout ComposeUtils.inflateRoot inflates; 0 when createBinding builds the view itself. */
    open fun getLayoutId(): Int = 0
    /**
     * Runs on each shared-state emission and, when pull-to-refresh is enabled, on a refresh
     * gesture.
     */
    open fun loadDefaults() = getViewModel().sendIntent(EmptyAction())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, for the theme to apply.
        setStyle(STYLE_NORMAL, getThemeResId())
        getViewModel().onCreated()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registration happens in onAttach, before the fragment reaches CREATED, which
        // registerForActivityResult requires.
        registerForActivityResult(NorleTo()) { }
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val holder = createBinding(inflater, container, savedInstanceState)

        // Both collectors are cancelled when the view is destroyed; they run as separate children
        // because each collect suspends for as long as its flow stays open.
        viewLifecycleOwner.lifecycleScope.launch {
            launch { collectSharedState() }
            launch { collectUiEvents() }
        }

        val view = holder.getRootView()
        attachView(view)

        if (view is SwipeRefreshLayout) {
            // The guard is false for dialogs, so pull-to-refresh is disabled.
            ComposeUtils.runGuardedOrElse(
                false,
                { view.setOnRefreshListener { loadDefaults() } },
                { view.isEnabled = false },
            )
        }

        onLayoutReady()

        // Zero clears the window animations, so the dialog appears and leaves without a
        // transition.
        dialog?.window?.setWindowAnimations(0)

        return view
    }

    private suspend fun collectSharedState() {
        viewModelLazy.value.stateFlow.collect { loadDefaults() }
    }

    private suspend fun collectUiEvents() {
        getViewModel().uiEvents.collect { onUiEvent(it) }
    }

    /**
     * Only LoadingEvent is handled: it drives the swipe indicator and the LoadingIndicatorView
     * found by id. Overrides must call super to keep that.
     */
    open fun onUiEvent(state: UiEvent) {
        if (state is LoadingEvent) {
            val isLoading = state.isLoading
            ComposeUtils.runGuarded(false) { (view as? SwipeRefreshLayout)?.isRefreshing = isLoading }
            view?.findViewById<LoadingIndicatorView>(R.id.dubaq_mzdwmc_dyvm)?.setLoading(isLoading)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Applied here, once the dialog exists, because the values come from overridable methods.
        isCancelable = isCancelableDialog()
        dialog?.setCanceledOnTouchOutside(isCanceledOnTouchOutside())
        val windowConfig = getWindowConfig()

        val window: Window? = dialog?.window
        val root = this.view

        if (window != null && root != null) {
            val controller = WindowInsetsControllerCompat(window, root)
            // Light status bars make the system draw dark status bar icons.
            controller.isAppearanceLightStatusBars = true

            val metrics = window.context.resources.displayMetrics

            val screenWidth = metrics.widthPixels
            val screenHeight = metrics.heightPixels
            val density = metrics.density

            window.setGravity(windowConfig.gravity)
            val params = window.attributes
            params.width = windowConfig.width
            params.height = windowConfig.height
            params.dimAmount = windowConfig.dimAmount
            // Writing the attributes back is what makes the window apply the new width, height and
            // dim.
            window.attributes = params
        }

        dialog?.setOnDismissListener { }
    }

    open fun setupKeyListener() {

        val root = view ?: return

        root.isFocusableInTouchMode = true
        root.requestFocus()
        root.setOnKeyListener { _, keyCode, event ->
            false
        }
    }

    override fun onResume() {
        super.onResume()
        getViewModel().processPending()
    }

    fun showDialog(fm: FragmentManager, mTag: String) {
        show(fm, mTag)
        // Reset after show, so the logged screen time is measured from when the dialog was shown.
        startTime = System.currentTimeMillis()
    }

    override fun onStart() {
        super.onStart()
        setupKeyListener()
    }

    override fun onStop() {
        super.onStop()
        getViewModel().initialize()
    }

    override fun onDestroy() {
        AppServices.analytics().logScreenTime(getAnalyticsKey(), startTime)
        super.onDestroy()
    }

    override fun dismiss() {
        // The callback fires on every call, even when the fragment is no longer added.
        resultCallback.invoke(tag.orEmpty())
        parentDialog?.dismiss()
        // Skipping super.dismiss when the fragment is not added avoids dismissing a detached
        // fragment; any exception it throws is only printed.
        if (isAdded) {
            try {
                super.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Closes the dialog as a result; subclasses add what their result hands on.
    open fun dismissWithResult() = dismiss()

    fun showChildDialog(dialog: BaseDialogFragment<*>) {
        // A dialog still shown is closed before the new one replaces it; if closing throws, the
        // reference is cleared.
        if (parentDialog?.isAdded == true) {
            try {
                parentDialog?.dismiss()
            } catch (e: Exception) {
                parentDialog = null
            }
        }

        parentDialog = dialog

        try {
            // Shown through childFragmentManager, so it follows this fragment's lifecycle; every
            // child uses the same tag.
            dialog.showDialog(childFragmentManager, "tag")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun refresh() {}

    fun getHelper(): ScaledSize = helperLazy.value

    @Suppress("UNCHECKED_CAST")
    fun getViewModel(): VM = createViewModel() as VM

    fun bindWithCallback(
        root: View,
        driver: EventKeys,
        methods: Boolean,
        callback: (Any) -> Unit,
    ) {
        trackClicks(root, driver, methods, callback)
    }
}
