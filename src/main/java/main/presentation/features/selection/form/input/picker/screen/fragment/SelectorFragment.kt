/*
 * Screen where the user picks an item from an autocomplete list and submits it, driven by UI
 * events from ItemListViewModel. createBinding inflates the root, keeps it in contentView, and
 * sets the toolbar, hints, text listeners and the submit button. renderState then reacts to
 * events: a StringArrayHolder fills the selector and wires submit, DisableSubmit and EnableSubmit
 * toggle the input, and ShowDialog opens a confirm-only message dialog. The child views are looked
 * up on every access through ComposeUtils.findView, so they are only usable once createBinding has
 * inflated the root.
 */
package main.presentation.features.selection.form.input.picker.screen.fragment

import app.editor.EditorActions
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.u2_2
import androidx.fragment.app.viewModels
import app.capture.BaseVmFragment
import binding.ScreenBinding
import callbacks.SelectorCallbacks
import com.finance.client.app.ui.common.widget.button.LoadingButton
import com.google.android.material.textfield.TextInputLayout
import com.dorsanix.app.R
import com.dorsanix.forms.AutocompleteInputField
import com.dorsanix.sivq.screens.ToolbarTitleView
import contracts.ScreenContract
import dialogs.MessageDialogFragment
import events.UiEvent
import formstate.DisableSubmit
import formstate.EnableSubmit
import formstate.ShowDialog
import data.array.StringArrayHolder
import io.ktor.utils.io.o_2
import keys.EventKeys
import localization.AppStrings
import app.session4.DialogInfo
import owners.OwnerProducer
import app.sync6.ResultStatus
import app.dispatch5.SwitchTask
import uiutils.ComposeUtils
import app.error.handling.ItemListViewModel

class SelectorFragment : BaseVmFragment<ItemListViewModel>(), ScreenContract {
    override fun createViewModel() =
        viewModel

    lateinit var contentView: View
    /**
     * Created lazily by the viewModels delegate on first access, which is also what
     * createViewModel returns.
     */
    private val viewModel: ItemListViewModel by viewModels(ownerProducer = OwnerProducer(20, this))

    /**
     * A getter rather than a stored field, so each access repeats the lookup against the current
     * root.
     */
    val itemSelector: AutocompleteInputField get() = ComposeUtils.findView(this, R.id.wia_jsuks_xmwehi_cuc_wgua_vekjvc) as AutocompleteInputField
    val inputLayout: TextInputLayout get() = ComposeUtils.findView(this, R.id.xbngq_ebd_ykvca_xzvtzu) as TextInputLayout
    private val submitButton get() = ComposeUtils.findView(this, R.id.vmdst_gfa_aklnp_vht_sygzk) as LoadingButton
    /**
     * The input follows the flag directly, but submit also needs text: enabled=true with an empty
     * or missing edit text still leaves submit disabled.
     */
    fun setSubmitEnabled(enabled: Boolean) {
        inputLayout.isEnabled = enabled
        submitButton.isEnabled = enabled && !inputLayout.editText?.editableText.isNullOrEmpty()
    }

    override fun renderState(state: UiEvent) {
        when (state) {
            is StringArrayHolder -> {
                // The item list delivered by the event becomes the selector's options below.
                val items = state.items
                // The focus listener is bound before the options are set and the submit event is
                // bound.
                AutocompleteInputField.bindFocusListener(itemSelector, SwitchTask(17, this))

                itemSelector.setOptions(items, false, EditorActions(this, 0))

                submitButton.bindEvent(
                    EventKeys.SUBMIT_BUTTON,
                    EditorActions(this, 1)
                )
            }

            is DisableSubmit -> {
                setSubmitEnabled(false)
            }

            is ShowDialog -> {
                val title = AppStrings.current().dialogTitle.text
                val message = AppStrings.current().dialogMessage.text
                val confirmText = AppStrings.current().confirmText.text
                val onConfirm = EditorActions(this, 3)
                val info = DialogInfo(false, title, message, null, confirmText)
                val bundle = Bundle()
                bundle.putParcelable(MessageDialogFragment.ARGS_KEY, info)
                bundle.putBoolean("ARG_REPLACE_CAN_EXITED", false)
                val dialog = MessageDialogFragment()
                // Only confirm gets a handler; cancelling the dialog runs no callback.
                dialog.onCancel = null
                dialog.onConfirm = onConfirm
                dialog.applyArguments(bundle)
                // Shown under the fixed tag "tag".
                showDialog("tag", dialog)
            }

            is EnableSubmit -> {
                setSubmitEnabled(true)
            }

            else -> {
                // Events this screen does not handle fall through to the base fragment.
                super.renderState(state)
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ScreenBinding {
        val view = ComposeUtils.inflateRoot(this, inflater, container)
        // Stored first because getRootView returns it, and reading the lateinit before this
        // assignment throws.
        contentView = view
        (ComposeUtils.findView(this, R.id.uqafo_aarki_rrlf_cjmyo) as ToolbarTitleView).setTitle(AppStrings.current().screenTitle.text)
        (ComposeUtils.findView(this, R.id.uqafo_aarki_rrlf_cjmyo) as ToolbarTitleView).showBackIcon()
        itemSelector.setHint(AppStrings.current().selectorHint.text)
        inputLayout.hint = AppStrings.current().inputHint.text
        itemSelector.setOnTextChanged(SelectorCallbacks(1, this))
        inputLayout.editText?.addTextChangedListener(u2_2(5, this))
        submitButton.setButtonText(AppStrings.current().submitText.text)
        // Submit starts disabled until text entry or an EnableSubmit event turns it on through
        // setSubmitEnabled.
        submitButton.isEnabled = false
        o_2.F2(
            this,
            ComposeUtils.findView(this, R.id.fap_imp_sfckh_funuu_wpt),
            EventKeys.ACTION_BUTTON,
            true,
            ResultStatus.DEFAULT
        )
        (ComposeUtils.findView(this, R.id.uqafo_aarki_rrlf_cjmyo) as ToolbarTitleView).setNavigationCallback(EditorActions(this, 2))
        // The fragment itself is returned as the binding object.
        return this
    }

    /**
     * Only valid after createBinding has assigned contentView.
     */
    override fun getRootView(): View = contentView

    override val layoutId: Int
        get() = R.layout.ccfotg_mgttwprd_icioivc_cctcx_fescaw
    override val screenKey: String
        get() = "WLMexLIK0HE1aj40J4dK+A=="
}
