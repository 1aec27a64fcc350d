package app.bootstrap2

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.fragment.app.viewModels
import torlavia.TorlaViaAdapter
import app.error.FetchSuspendLambda
import app.error.InitSyncLambda
import app.error.SessionViewModel
import app.fragment.BaseDialogFragment
import app.feed.ViewHolderContract
import app.content.FirstLambdaHolder
import app.content.ItemsHolder
import app.content.SecondLambdaHolder
import app.content.ThirdLambdaHolder
import app.events.UiEvent
import app.core3.WindowParams
import app.ui.UiResources
import app.dispatch4.Defaults
import com.finance.client.app.ui.common.widget.button.LoadingButton
import com.google.android.material.textfield.TextInputLayout
import com.dorsanix.sivq.R
import views.ComposeUtils
import services.AppServices
import keys.EventKeys
import coroutinekit.Coroutines
import io.ktor.utils.io.o_2
import kotlinx.coroutines.launch

/**
 * Bottom dialog for choosing a bank item. It renders SessionViewModel states, and its button stays
 * disabled until an ItemsHolder state supplies the items.
 */
class LocationPickerFragment : BaseDialogFragment<SessionViewModel>(), ViewHolderContract {

    fun pullQuoteInputLayout(): TextInputLayout {
        return ComposeUtils.findView(this, R.id.vjbi_xgxa_npi_xjhhof_djc_obdj) as TextInputLayout
    }

    override lateinit var contentView: View
    var fallback: Any? = Defaults.DEFAULT
    private val viewModel: SessionViewModel by viewModels()

    override fun applyState(state: UiEvent) {
        when (state) {
            is ThirdLambdaHolder -> dismissWithResult()
            is SecondLambdaHolder -> {
                (ComposeUtils.findView(this, R.id.vmdst_gfa_aklnp_vht_sygzk) as LoadingButton)
                    .bindEvent(EventKeys.BUTTON_CLICK, PickerActions(this, 0))
                // This is the same TextView whose link span is coloured and underlined in
                // createBinding.
                bindWithCallback(
                    ComposeUtils.findView(this, R.id.gfi_bymiqf_fhluc_daga) as TextView,
                    EventKeys.LINK_CLICK,
                    true,
                    PickerActions(this, 1),
                )
            }
            is FirstLambdaHolder -> {
                // The error stays on the input layout. No state handled here clears it.
                pullQuoteInputLayout().error = UiResources.texts().inputErrorText.getText()
            }
            is ItemsHolder -> {
                (pullQuoteInputLayout().editText as? AutoCompleteTextView)?.let { bankEt ->
                    val adapter = TorlaViaAdapter(
                        requireContext(),
                        state.items,
                    )
                    // Suggestions open after a single typed character.
                    bankEt.setThreshold(1)
                    bankEt.setAdapter(adapter)

                    // Auto-selection happens only while the field is empty, so a repeated
                    // ItemsHolder keeps a value the user already picked. Passing false to setText
                    // stops the programmatic text from filtering the list and opening the
                    // dropdown.
                    if (bankEt.text.isEmpty() && adapter.count > 0) {
                        val autoSelected = adapter.getItem(0)
                        autoSelected?.let {
                            bankEt.setText(Coroutines.displayText(it.holderName), false)
                            pullQuoteInputLayout().suffixText = it.bankName
                            // The tag holds the selected item itself. The displayed text is only
                            // its formatted holder name.
                            bankEt.tag = it
                        }
                    }
                    // This pairs with the isClickable = false in createBinding: the field reacts
                    // to clicks only once items exist.
                    pullQuoteInputLayout().isClickable = true

                    // Each ItemsHolder replaces this listener, so positions always refer to the
                    // newest adapter.
                    bankEt.setOnItemClickListener { _, _, position, _ ->
                        val selectedItem = adapter.getItem(position)
                        selectedItem?.let {
                            pullQuoteInputLayout().suffixText = it.bankName
                            bankEt.tag = it
                        }
                    }
                    (ComposeUtils.findView(this@LocationPickerFragment, R.id.vmdst_gfa_aklnp_vht_sygzk) as LoadingButton).isEnabled = true
                }
            }
            else -> super.applyState(state)
        }
    }

    /**
     * Back press cancels the dialog, and so does a tap outside it (see isCanceledOnTouchOutside).
     */
    override fun isCancelableDialog(): Boolean = true

    override fun getThemeResId(): Int = R.style.NormalTheme_Popup_Half_ContainerImpl

    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?,
    ): ViewHolderContract {
        // This must run before any view lookup: getView() returns contentView, and reading the
        // lateinit before this assignment throws.
        contentView = ComposeUtils.inflate(this, inflater, group)
        (ComposeUtils.findView(this@LocationPickerFragment, R.id.ttwrho_goiu_rgejtp_mfatv_zquro_hqcsx) as TextView).text = UiResources.texts().titleText.getText()
        pullQuoteInputLayout().isClickable = false
        pullQuoteInputLayout().suffixTextView.setTextSize(
            android.util.TypedValue.COMPLEX_UNIT_SP,
            10f
        )
        pullQuoteInputLayout().suffixTextView.setTextColor(
            UiResources.colors().colorStateList(R.color.wgcckco_raxkfkpv_adktp_eaonhhhrlrf_kdkhhvxor)
        )

        val secondaryTextView = ComposeUtils.findView(this@LocationPickerFragment, R.id.gfi_bymiqf_fhluc_daga) as TextView
        val symbolText = UiResources.texts().linkText.getText()
        val symbolColor = UiResources.colors().color(R.color.thhpl_uoqlpjrgvnut_gpajyxhnq_ipsxax_wntaewdcci)

        // A format error falls back to the raw text. That text may not contain symbolText, which
        // is why startIndex is checked below.
        val description = try {
            String.format(UiResources.texts().descriptionText.getText(), symbolText)
        } catch (e: Exception) {
            UiResources.texts().descriptionText.getText()
        }

        // This finds the first occurrence only, or -1 if there is none. For description "Read
        // terms now" and symbolText "terms", the span covers 5..10, with the end exclusive.
        val startIndex = description.indexOf(symbolText)
        val endIndex = startIndex + symbolText.length
        val spannableString = SpannableString(description)

        // The link text may be missing, e.g. when the unformatted text is used
        if (startIndex >= 0) {
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the link unstyled.
            spannableString.setSpan(
                ForegroundColorSpan(symbolColor),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                UnderlineSpan(),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        secondaryTextView.text = spannableString

        (ComposeUtils.findView(this@LocationPickerFragment, R.id.vmdst_gfa_aklnp_vht_sygzk) as LoadingButton).setButtonText(UiResources.texts().buttonText.getText())
        (ComposeUtils.findView(this@LocationPickerFragment, R.id.vmdst_gfa_aklnp_vht_sygzk) as LoadingButton).isEnabled = false
        // The fragment itself implements ViewHolderContract, so it serves as its own binding.
        return this
    }

    override fun createViewModel(): SessionViewModel = viewModel

    override fun getLayoutResId(): Int = R.layout.cfwit_hpcagchd_vkdvuv_xafcv_ynnrdoo_zjpexd

    override fun getWindowConfig(): WindowParams {
        // The window is full width, wraps its content height and is anchored to the bottom of the
        // screen.
        return WindowParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM,
            8,
        )
    }

    override fun isCanceledOnTouchOutside(): Boolean = true

    /**
     * This returns the view inflated in createBinding, so it relies on createBinding having
     * already run.
     */
    override fun getView(): View {
        return contentView
    }

    override fun getAnalyticsName(): String {
        return AppServices.stringSource().get("GvabFaC5Jtrv6noKZ5ECPM68cV3XWw13LUjAescH1SM=")
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // Bundle.getLong returns 0 for a missing key, so the dismiss path runs only when there are
        // no arguments at all.
        val pullQuoteId = arguments?.getLong("ARGUMENT_LEVEL_KEY")
            ?: return dismissWithResult()

        val viewModel = createViewModel()
        // The fetch and the sync are launched separately. Nothing here orders their completion.
        o_2.B1(viewModel).launch(block = FetchSuspendLambda(
            viewModel,
            pullQuoteId,
        ))

        o_2.B1(viewModel).launch(block = InitSyncLambda(viewModel))

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
