/*
 * Drives a two-step screen that first shows intro texts and then a phone-number input, with a pair
 * of action buttons below. onViewCreated sets up the intro step and wires the toolbar, both
 * buttons and the input's text listener. renderState then switches steps on SecondSpec and
 * FirstSpec and opens a dialog on InfoDialog or ErrorDialog. The input field's visibility is the
 * only record of which step is showing, and trackScreenView reads it to choose between leaving and
 * stepping back.
 */
package com.dorsanix.sivq.screens

import android.graphics.Typeface
import android.os.Bundle
import android.text.InputType
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import android.widget.TextView
import androidx.lifecycle.ViewModelLazy
import app.bootstrap2.AppInitializer
import app.bootstrap2.LazyViewModelProvider
import app.bootstrap2.SdkFacade
import app.cache.ui.ActionBus
import app.capture.BaseVmFragment
import app.capture.EmptyStore
import app.compose.ComposeUtils
import app.dialog3.ErrorDialog
import app.dialog3.FirstSpec
import app.dialog3.InfoDialog
import app.dialog3.SecondSpec
import app.events.EventKeys
import app.feed.SyncWorker
import app.feed.ViewHolderContract
import app.flow.ViewModelFactory
import app.flow.ViewModelFactory2
import app.flow.ViewModelSupplier
import app.launch.ViewModelProvider
import app.lazyinit.LazyMode
import app.lazyinit.createLazy
import app.session4.DialogInfo
import app.state.UiEvent
import app.sync6.ClickListener
import app.sync6.DialogCallback
import app.ui.ActivityResultContract
import app.ui.detail.DetailFragment
import app.viewmodel.BaseViewModel
import app.vmlazy.createViewModelLazy
import com.client.app.module.ui.widget.button.action.dual.view.DualActionButtonView
import com.app.bridge.DigitsTextInput
import com.google.accompanist.permissions.d_2
import com.dorsanix.app.R
import ui.text.TextDrawable

class StateFragment : BaseVmFragment<SyncWorker>(), ViewHolderContract {

    /**
     * Assigned in createBinding and returned by getRootView.
     */
    lateinit var contentView: View

    /**
     * Built in init and first resolved in createViewModel.
     */
    private val viewModelLazy: ViewModelLazy<SyncWorker>

    init {
        val provider = ViewModelProvider(3, this)
        // This one lazyProvider is shared by both factories and the supplier passed below.
        val lazyProvider = createLazy(LazyMode.NONE, LazyViewModelProvider(provider, 10))
        viewModelLazy = createViewModelLazy(
            this,
            SyncWorker::class,
            ViewModelFactory(lazyProvider, 15),
            ViewModelFactory2(lazyProvider, 15),
            ViewModelSupplier(this, lazyProvider, 15),
        )
    }

    override val screenKey: String get() = "TZqIh0DpoEleoIA3gEnrGzWxgni5O8LbCBySM7sk7og="
    override val layoutId: Int get() = R.layout.xcwaatna_rvaiiwrh_wdgfiek_rvmwse_mfqbwkb

    /**
     * Matches the SecondSpec branch of renderState but also fills the body text, makes it scroll,
     * configures the input and wires listeners; unlike that branch it leaves isSecondaryEnabled
     * untouched.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        (ComposeUtils.findCachedView(this, R.id.uqafo_aarki_rrlf_cjmyo) as ToolbarTitleView).showBackIcon()
        (ComposeUtils.findCachedView(this, R.id.abau_tvci_zlwk_lsnhge_gxvael_whrl) as TextView).visibility = View.VISIBLE
        (ComposeUtils.findCachedView(this, R.id.rcnx_iywgji_zwja_pxhz_ngmyj) as Space).visibility = View.GONE
        // Hidden here, so trackScreenView treats the screen as being on the intro step.
        inputField.visibility = View.GONE
        (ComposeUtils.findCachedView(this, R.id.uqafo_aarki_rrlf_cjmyo) as ToolbarTitleView).setTitle(ActivityResultContract.texts().introTitle.text)
        (ComposeUtils.findCachedView(this, R.id.zre_qup_wuqeb_gtzyl) as TextView).text = ActivityResultContract.texts().introDescription.text
        (ComposeUtils.findCachedView(this, R.id.abau_tvci_zlwk_lsnhge_gxvael_whrl) as TextView).text = ActivityResultContract.texts().introBody.text
        (ComposeUtils.findCachedView(this, R.id.abau_tvci_zlwk_lsnhge_gxvael_whrl) as TextView).movementMethod = ScrollingMovementMethod.getInstance()
        inputField.inputType = InputType.TYPE_CLASS_PHONE
        // Uses the phone keyboard from InputType.TYPE_CLASS_PHONE and hands 10 to setMaxLength.
        inputField.setMaxLength(10)
        inputField.hintText = ActivityResultContract.texts().phoneHint.text

        val resources = SdkFacade.requireSdk().appContext().resources
        val typeface = Typeface.DEFAULT_BOLD
        val text = ActivityResultContract.texts().phonePrefix.text
        // The phonePrefix text is drawn in bold as a drawable, using resources from the SDK's app
        // context rather than the fragment's context.
        inputField.prefixDrawable = TextDrawable(resources, typeface, text)

        formView.secondaryText = ActivityResultContract.texts().introSecondaryButton.text
        formView.primaryText = ActivityResultContract.texts().introPrimaryButton.text

        (ComposeUtils.findCachedView(this, R.id.uqafo_aarki_rrlf_cjmyo) as ToolbarTitleView).setNavigationCallback(ClickListener(this, 0))

        // Each ClickListener gets this fragment and its own int: 0 for toolbar navigation, 1 for
        // the primary button, 2 for the secondary button.
        formView.setOnPrimaryClick(EventKeys.PRIMARY_CLICK, ClickListener(this, 1))

        formView.setOnSecondaryClick(EventKeys.SECONDARY_CLICK, ClickListener(this, 2))

        //// Set edit text listeners
        SdkFacade.requireSdk()
        val lastPhone = AppInitializer.lastEnteredPhone()
        // lastPhone is read once, when the view is created, and passed with this fragment and 12
        // into the text listener.
        inputField.addAfterTextChanged(d_2(this, 12, lastPhone))

    }

    /**
     * Both callbacks get isFinish, so renderState passes true for InfoDialog and false for
     * ErrorDialog; error ends up as the last DialogInfo field.
     */
    fun showDialog(isFinish: Boolean, title: String, message: String, error: String) {
        val dialogInfo = DialogInfo(false, title, message, null, error)
        val bundle = Bundle()
        bundle.putParcelable(DetailFragment.ARG_DIALOG_INFO, dialogInfo)
        bundle.putBoolean("ARG_REPLACE_CAN_EXITED", false)

        val dialog = DetailFragment()
        dialog.onCancel = null
        dialog.onConfirm = null
        dialog.arguments = bundle
        // onConfirm receives DialogCallback index 0 and callback receives index 1, each carrying
        // the same isFinish flag.
        dialog.onConfirm = DialogCallback(isFinish, this, 0)
        dialog.callback = DialogCallback(isFinish, this, 1)
        showChildDialog("", dialog)
    }

    /**
     * contentView is lateinit and is set only in createBinding; calling this before that throws.
     */
    override fun getRootView(): View = contentView

    /**
     * Returns the fragment itself as the binding, so getRootView serves as its root and
     * contentView must be set before anything reads it.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewHolderContract {
        val view = ComposeUtils.createComposeView(this, inflater, container)
        contentView = view
        return this@StateFragment
    }

    // Leaves the screen from the intro step, otherwise returns from the input step to the intro step
    override fun trackScreenView() {
        // Only onViewCreated and renderState set this visibility; any other code that shows or
        // hides inputField changes what back navigation does.
        if (inputField.visibility != View.VISIBLE) {
            ActionBus.dispatch(EmptyStore)
        } else {
            // Stepping back goes through renderState, so it performs exactly what a SecondSpec
            // state from elsewhere would.
            renderState(SecondSpec())
        }
    }

    override fun renderState(state: UiEvent) {
        when (state) {
            is InfoDialog -> {
                showDialog(
                    isFinish = true,
                    title = state.title,
                    message = state.message,
                    error = state.detail,
                )
            }
            is ErrorDialog -> {
                showDialog(
                    isFinish = false,
                    title = state.title,
                    message = state.message,
                    error = state.detail,
                )
            }
            else -> {
                // Only dialog states are handled above; this inner when covers the two step states
                // and passes everything else to the base class.
                when (state) {
                    is SecondSpec -> {
                        (ComposeUtils.findCachedView(this, R.id.abau_tvci_zlwk_lsnhge_gxvael_whrl) as TextView).visibility = View.VISIBLE
                        (ComposeUtils.findCachedView(this, R.id.rcnx_iywgji_zwja_pxhz_ngmyj) as Space).visibility = View.GONE
                        inputField.visibility = View.GONE
                        (ComposeUtils.findCachedView(this, R.id.uqafo_aarki_rrlf_cjmyo) as ToolbarTitleView).setTitle(ActivityResultContract.texts().introTitle.text)
                        (ComposeUtils.findCachedView(this, R.id.zre_qup_wuqeb_gtzyl) as TextView).text = ActivityResultContract.texts().introDescription.text

                        // The secondary button is enabled on the intro step and disabled on the
                        // phone step.
                        formView.isSecondaryEnabled = true
                        formView.secondaryText = ActivityResultContract.texts().introSecondaryButton.text
                        formView.primaryText = ActivityResultContract.texts().introPrimaryButton.text
                    }
                    is FirstSpec -> {
                        (ComposeUtils.findCachedView(this, R.id.abau_tvci_zlwk_lsnhge_gxvael_whrl) as TextView).visibility = View.GONE
                        (ComposeUtils.findCachedView(this, R.id.rcnx_iywgji_zwja_pxhz_ngmyj) as Space).visibility = View.VISIBLE
                        // Once visible, the next trackScreenView returns to the intro step instead
                        // of dispatching EmptyStore.
                        inputField.visibility = View.VISIBLE
                        (ComposeUtils.findCachedView(this, R.id.uqafo_aarki_rrlf_cjmyo) as ToolbarTitleView).setTitle(ActivityResultContract.texts().phoneTitle.text)
                        (ComposeUtils.findCachedView(this, R.id.zre_qup_wuqeb_gtzyl) as TextView).text = ActivityResultContract.texts().phoneDescription.text
                        formView.isSecondaryEnabled = false
                        formView.secondaryText = ActivityResultContract.texts().phoneSecondaryButton.text
                        formView.primaryText = ActivityResultContract.texts().phonePrimaryButton.text
                    }
                    else -> {
                        super.renderState(state)
                    }
                }
            }
        }
    }

    /**
     * Both getters look the view up on every read; a missing or differently typed result makes the
     * cast throw.
     */
    val formView: DualActionButtonView get() = ComposeUtils.findCachedView(this, R.id.fconk_ptbnwl_kodu_agh_sqyu_uwwqw) as DualActionButtonView
    val inputField: DigitsTextInput get() = ComposeUtils.findCachedView(this, R.id.ifycs_kctt_gjt_jglt_butk_bfyz) as DigitsTextInput

    override val isDialogHost: Boolean get() = false

    /**
     * The first call triggers creation through the factories built in init; later calls return the
     * same instance.
     */
    override fun createViewModel(): BaseViewModel = viewModelLazy.value
}
