/*
 * Shows a full-screen, cancelable popup built from a SyncViewModel. It fills two lists, an
 * autocomplete field and a formatted text with a highlighted part. createBinding inflates the
 * view, fills the texts from binding() and attaches the adapters. onViewCreated then starts
 * loading from the level argument. State from the view model comes back through applyState, and
 * loading, closing and every click dismiss the popup.
 */
package app.core5

import app.ui.binding
import app.ui.helper
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.feed.ViewHolderContract
import com.dorsanix.app.R
import com.dorsanix.sivq.screens.ToolbarTitleView
import com.dorsanix.forms.AutocompleteInputField
import com.uikit.core.view.widget.common.button.action.ExpandableTextView
import app.holders.ArrayListHolder
import app.holders.ListHolder
import app.holders.StateLoading
import app.holders.StringArrayHolder
import gb.connect
import gb.findView
import gw.ItemAdapter
import app.fragment.BaseDialogFragment
import jx.SuspendFunction3
import kx.AppServices
import m40.EventKeys
import app.core3.WindowParams
import q8.Defaults
import app.feed.ui.RowAdapter
import sync.SyncViewModel
import wi.UiEvent
import app.booking.submitItems

/**
 * The fragment returns itself from createBinding, so it is both the screen and its
 * ViewHolderContract.
 */
class PopupFragment : BaseDialogFragment<SyncViewModel>(), ViewHolderContract {

    override lateinit var rootView: View
    /**
     * Both adapters are created lazily with this fragment, and each is attached to one
     * RecyclerView in createBinding.
     */
    private val firstAdapter: ItemAdapter by lazy { ItemAdapter(this) }
    private val secondAdapter: RowAdapter by lazy { RowAdapter(this) }

    override val viewModel: SyncViewModel by viewModels()
    private var builder: SuspendFunction3 = Defaults.EMPTY
    /**
     * The screen name is decoded again on every read.
     */
    override val screenName: String
        get() = AppServices.stringDecoder().decode("Uk0jnJjYX2mLvrAarvFJPddfN5bln+yBKDjAeJvJptQ=")
    override val isCancelableDialog: Boolean = true
    override val isFloating: Boolean = false

    /**
     * Each list state clears its adapter with setItems(null) before submitting the new items.
     * Anything else goes to the base class.
     */
    override fun applyState(state: UiEvent) {
        when (state) {

            is StateLoading -> {
                // A loading state closes the popup, not a progress display.
                dismissWithResult()
            }

            is ListHolder -> {
                firstAdapter.setItems(null)
                firstAdapter.submitItems(state.items)
            }


            is ArrayListHolder -> {
                secondAdapter.setItems(null)
                secondAdapter.submitItems(state.items)
            }

            is StringArrayHolder -> {
                // The field's options are replaced by the state's strings. The true and null are
                // passed as given.
                findView<AutocompleteInputField>(R.id.ajmkp_keqql_wnihq_chq_oqphh)
                    .setOptions(state.strings, true, null)
            }

            else -> super.applyState(state)
        }
    }

    /**
     * rootView is lateinit. Reading it here before createBinding assigns it throws
     * UninitializedPropertyAccessException.
     */
    override fun getContentView(): View = rootView
    override fun getThemeResId(): Int = R.style.NormalTheme_Popup_FullImpl
    override val windowConfig: WindowParams
        get() = WindowParams(-1, -1, 80, 8)

    override fun getLayoutId(): Int = R.layout.gawbew_btovk_klfurord_tczcqyg

    /**
     * The view is inflated and stored in rootView first, and every lookup and text assignment
     * comes after it.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewHolderContract {
        rootView = connect(inflater, container)
        findView<ToolbarTitleView>(R.id.uqafo_aarki_rrlf_cjmyo).setActionIcon(null)
        findView<ToolbarTitleView>(R.id.uqafo_aarki_rrlf_cjmyo).clearBackground()
        findView<ToolbarTitleView>(R.id.uqafo_aarki_rrlf_cjmyo)
            .titleGravity = Gravity.START
        findView<ToolbarTitleView>(R.id.uqafo_aarki_rrlf_cjmyo)
            .setTitle(binding().titleText.text)
        findView<TextView>(R.id.tozgbg_xbcdmb_scwbkk_qowr_vgy_uwnuly)
            .text = binding().subtitleText.text
        findView<RecyclerView>(R.id.ndip_mghgzc_vkg).layoutManager =
            LinearLayoutManager(rootView.context)
        findView<RecyclerView>(R.id.ndip_mghgzc_vkg).adapter =
            firstAdapter
        // Up to 20 recycled views of type 0 are kept for the first list. The second list keeps
        // 100.
        findView<RecyclerView>(R.id.ndip_mghgzc_vkg).recycledViewPool.setMaxRecycledViews(
            0,
            20
        )
        findView<TextView>(R.id.njq_balda_ixp_wxnupm_zgtqr_jzmw)
            .text = binding().footerText.text
        findView<RecyclerView>(R.id.cjhc_xco_zmjfwk_cox).layoutManager =
            LinearLayoutManager(rootView.context)
        findView<RecyclerView>(R.id.cjhc_xco_zmjfwk_cox).adapter =
            secondAdapter
        findView<RecyclerView>(R.id.cjhc_xco_zmjfwk_cox).recycledViewPool.setMaxRecycledViews(
            0,
            100
        )
        findView<AutocompleteInputField>(R.id.ajmkp_keqql_wnihq_chq_oqphh)
            .hint3 = binding().hintText.text

        val textView = findView<TextView>(R.id.gfi_bymiqf_fhluc_daga)
        val content = binding().highlightText.text
        val colorRes = helper().getColorValue(R.color.thhpl_uoqlpjrgvnut_gpajyxhnq_ipsxax_wntaewdcci)
        // If formatText has no matching placeholder or a bad format, the exception is caught and
        // the unformatted text is shown.
        val fullText = try {
            binding().formatText.text.format(content)
        } catch (e: Exception) {
            binding().formatText.text
        }
        // The inserted text is shown colored and underlined
        val start = fullText.indexOf(content)
        val end = start + content.length
        val spannable = SpannableString(fullText).apply {
            // indexOf gives -1 when the inserted text is missing, and then no span is set. For
            // example, fullText "Read the terms" with content "terms" gives start 9 and end 14.
            if (start >= 0) {
                setSpan(ForegroundColorSpan(colorRes), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        textView.text = spannable

        findView<ExpandableTextView>(R.id.vmdst_gfa_aklnp_vht_sygzk)
            .buttonText = binding().buttonText.text
        // The menu action, the button event and the link click on the same text view all just
        // dismiss with a result.
        findView<ToolbarTitleView>(R.id.uqafo_aarki_rrlf_cjmyo)
            .setMenuCallback { dismissWithResult() }
        findView<ExpandableTextView>(R.id.vmdst_gfa_aklnp_vht_sygzk).bindEvent(
            EventKeys.POPUP_BUTTON
        ) { dismissWithResult() }

        bindWithCallback(
            findView<TextView>(R.id.gfi_bymiqf_fhluc_daga),
            EventKeys.POPUP_LINK,
            true
        ) { dismissWithResult() }

        // The fragment itself is returned as the binding contract.
        return this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getLong returns 0 for a missing key, so the value is null only when there are no
        // arguments at all.
        val stateChangeData = arguments?.getLong("ARGUMENT_LEVEL_KEY")
        if (stateChangeData == null) {
            dismissWithResult()
        } else {
            // The level is loaded before subscribing, so the first state observed comes from that
            // level.
            viewModel.loadLevel(stateChangeData)
            viewModel.subscribe()
        }
    }

}
