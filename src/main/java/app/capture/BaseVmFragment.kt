/*
 * Provides a fragment base that inflates its view once through a subclass binding and relays
 * lifecycle steps and permission, settings and picker results to a view model. It renders the UI
 * events emitted by that view model and by an activity-scoped SyncManager. Both event streams are
 * collected on the view lifecycle scope and feed renderState, which drives a loading indicator and
 * an error dialog. requestPermissions and openAppSettings store a tag that the matching result
 * callback hands back to the view model. Dialogs go through showDialog, which tracks one dialog at
 * a time and dismisses it when the view is destroyed.
 */
package app.capture

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.actions.ItemAction
import app.event.EventKeys
import app.bootstrap2.SdkFacade
import app.cache.ui.ActionBus
import app.contacts2.Refreshable
import app.data.EmptyAction
import app.dialog.list.ListDialogFragment
import app.feed.ViewHolderContract
import app.fragment.BaseDialogFragment
import app.session4.DialogInfo
import app.ui.detail.DetailFragment
import app.uistate.ErrorEvent
import app.uistate.LoadingEvent
import events.UiEvent
import app.sync3.SyncManager
import texts.currentTexts
import app.tracking.ViewTracker
import app.tracking.trackClicks
import app.ui.host.DialogWindowHost
import app.ui.progress.LoadingIndicatorView
import app.viewmodel.BaseViewModel
import com.dorsanix.sivq.R
import kotlinx.coroutines.launch

abstract class BaseVmFragment<VM : BaseViewModel> : Fragment(), ViewTracker, Refreshable {

    private val sdk = SdkFacade.requireSdk()
    lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Tag of the latest permission request, handed back with its result so the view model can tell
     * which request is answered; a new request overwrites it.
     */
    private var permissionTag = ""
    lateinit var settingsLauncher: ActivityResultLauncher<Intent>
    /**
     * Tag of the pending settings visit; confirmSetting reports it and then resets it to empty.
     */
    private var settingsTag = ""
    lateinit var pickerLauncher: ActivityResultLauncher<Intent>
    /**
     * Activity-scoped, so fragments of the same activity share this instance and its event stream.
     */
    private val sharedViewModel: SyncManager by activityViewModels()

    /**
     * The one dialog this fragment tracks; showDialog replaces it and onDestroyView dismisses it.
     */
    var dialog: BaseDialogFragment<*>? = null

    /**
     * Resolved through createViewModel on every access instead of being stored; the cast throws if
     * createViewModel returns null.
     */
    private val viewModel: BaseViewModel get() = createViewModel() as BaseViewModel

    open fun onItemAction(action: ItemAction): Unit? = Unit

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Launchers are registered in onAttach because registerForActivityResult must be called
        // before the fragment reaches the created state.
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result -> permissionResultListener(result) }

        pickerLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> pickerLauncherListener(result) }
        // The settings result itself is ignored; only the stored tag is reported.
        settingsLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { confirmSetting() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.onCreated()
    }

    /**
     * Keeps the inflated root across view recreation, so createBinding and attachView run only for
     * the first onCreateView of this instance.
     */
    private var cachedView: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Remainder is computed and discarded
        val remainder = 6L % 6
        // Both collectors run on the view lifecycle scope. They are cancelled with the view and
        // relaunched on every onCreateView, even when the cached root is reused.
        viewLifecycleOwner.lifecycleScope.launch {
            launch { observeSharedEvents() }
            launch { observeVmState() }
        }
        if (cachedView == null) {
            val view = createBinding(inflater, container, savedInstanceState).getRootView()
            cachedView = view
            attachView(view)
            // === SWIPE REFRESH (optional) ===
            val swipes = cachedView as? SwipeRefreshLayout
            if (swipes != null) {
                setTrackedView(EventKeys.PULL_TO_REFRESH, swipes)
                // Dialog hosts get a refresh listener, while any other fragment turns the gesture
                // off.
                if (isDialogHost) swipes.setOnRefreshListener { refresh() } else swipes.isEnabled = false
            }
        }

        // Runs on every onCreateView, including the calls that return the cached view.
        viewModel.emitScreenEvent()
        return cachedView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }

    fun requestPermissions(tag: String, permissions: Array<String>) {
        permissionTag = tag
        // The loading indicator stays on until permissionResultListener posts LoadingEvent(false).
        viewModel.postState(LoadingEvent(true))
        permissionLauncher.launch(permissions)
    }

    fun openAppSettings(tag: String) {
        settingsTag = tag
        // The "package:" URI opens this app's own details screen in system settings.
        settingsLauncher.launch(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.parse("package:" + requireActivity().application.packageName))
        )
    }


    protected open val isDialogHost: Boolean
        get() = this is DialogWindowHost

    private suspend fun observeSharedEvents() {
        sharedViewModel.uiEvents.collect { event -> renderState(event) }
    }

    private suspend fun observeVmState() {
        viewModel.uiEvents.collect { state -> renderState(state) }
    }

    override fun onResume() {
        super.onResume()
        // A new callback is added on each resume and removed only with the view lifecycle. Being
        // enabled, it consumes the back press, so the press only tracks a screen view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    trackScreenView()
                }
            }
        )
    }


    private fun pickerLauncherListener(result: ActivityResult) {
        viewModel.onActivityResult(result)
    }

    override fun onStart() {
        super.onStart()
        // Remainder is computed and discarded
        val remainder = 6L % 6
        // Runs on every start, not just the first.
        viewModel.initialize()
    }

    private fun permissionResultListener(result: Map<String, Boolean>) {
        // Clears the loading state that requestPermissions turned on, before handing the grant map
        // to the view model.
        viewModel.postState(LoadingEvent(false))
        viewModel.onPermissionsResult(permissionTag, result)
    }

    private fun confirmSetting() {
        viewModel.onSettingsResult(settingsTag)
        settingsTag = ""
    }

    open fun showMessageDialog(message: String) {
        val title = currentTexts().errorTitle.text
        val spec = DialogInfo(false, title, message, null, currentTexts().confirmButton.text)
        val bundle = Bundle()
        bundle.putParcelable(DetailFragment.TAG, spec)
        bundle.putBoolean("ARG_REPLACE_CAN_EXITED", true)
        val messageDialog = DetailFragment()
        messageDialog.onConfirm = null
        messageDialog.onDismiss = null
        messageDialog.arguments = bundle
        // Message dialogs are shown with an empty tag.
        showDialog("", messageDialog)
    }

    open fun showListDialog(tag: String, list: List<*>) {
        val listDialog = ListDialogFragment()
        listDialog.dataOrNull = list
        listDialog.onDismiss = { }
        // Choices made in the list dialog reach the subclass through onItemAction.
        listDialog.onConfirm = { onItemAction(it) }
        showDialog(tag, listDialog)
    }

    fun showDialog(tag: String, dialog: BaseDialogFragment<*>) {
        val current = this.dialog
        // The previous dialog is dismissed only while it is still added. If dismissing throws, the
        // field is cleared, and the next assignment replaces it anyway.
        if (current != null && current.isAdded) {
            try {
                this.dialog?.dismiss()
            } catch (e: Exception) {
                this.dialog = null
            }
        }
        this.dialog = dialog

        // A failed show is swallowed, and the field still refers to the new dialog.
        try {
            dialog.showDialog(parentFragmentManager, tag)
        } catch (e: Exception) {
            // no-op
        }
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // The field is not cleared here, so a later showDialog still checks isAdded on the old
        // dialog.
        dialog?.dismiss()
    }

    override fun onPause() {
        super.onPause()
        // Pending work is flushed on every pause.
        viewModel.processPending()
        // Remainder is computed and discarded
        val divisor = 5L
        try {
            val remainder = 6L % divisor
        } catch (e: Exception) {
        }
    }

    override fun refresh() {
        // Pull-to-refresh and the Refreshable interface both reach the view model as an
        // EmptyAction intent.
        viewModel.sendIntent(EmptyAction())
    }


// === UI STATE HANDLING ===

/**
 * Renderiza el estado de UI.
 */
    open fun renderState(state: UiEvent) {
        when (state) {
            is LoadingEvent -> {
                val loading = state.isLoading
                // A dialog host also updates the activity's indicator with the same id, so
                // LoadingEvent(true) can switch on two indicators at once.
                if (isDialogHost) {
                    requireActivity().findViewById<LoadingIndicatorView>(R.id.dubaq_mzdwmc_dyvm)
                        ?.setLoading(loading)
                }
                cachedView?.findViewById<LoadingIndicatorView>(R.id.dubaq_mzdwmc_dyvm)
                    ?.setLoading(loading)
            }

            is ErrorEvent -> {
                val message = state.message
                // A null error message falls back to the default error text.
                showMessageDialog(message ?: currentTexts().defaultErrorMessage.text)
            }

            else -> Unit
        }
    }

    fun showWithCallback(
        target: View?,
        eventName: EventKeys?,
        useEvent: Boolean,
        function: ((View) -> Unit)?,
    ) {
        // Delegates to trackClicks, passing the optional click handler through unchanged.
        trackClicks(target, eventName, useEvent, function)
    }

    protected companion object {
        protected const val NO_REQUEST = 0
    }

    open fun trackScreenView() {
        // Posts the shared EmptyStore.INSTANCE; the back callback also reaches here.
        ActionBus.post(EmptyStore.INSTANCE)
    }

// === BINDING ABSTRACTO ===

    abstract val layoutId: Int

    /** The inflated root; a subclass that is its own ViewHolderContract returns it from here too. */
    abstract fun getRootView(): View

    /**
     * Defaults to the root view unless a subclass overrides it.
     */
    open fun getActionView(): View = getRootView()

    open fun getVisibility(): Int = getRootView().visibility

    /**
     * Must return non-null, because the viewModel getter casts the result.
     */
    protected abstract fun createViewModel(): BaseViewModel?
    protected abstract fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewHolderContract

}
