/*
 * Drives a screen that fills its views with labels from TextProvider, turns each UI state it
 * receives into view updates, and forwards some states to a view model scoped to the activity and
 * shared with it. createBinding inflates the layout and must run before anything reads
 * contentView. renderState then dispatches on the state's type, and a state that none of its
 * branches takes goes to the base class. An item list state installs a fresh pager adapter and
 * starts a coroutine in the view tree's lifecycle scope, after cancelling whatever job adapterJob
 * holds.
 */
package app.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.bootstrap2.PageChangeListenerAdapter
import app.bootstrap2.SyncHost
import app.bootstrap2.ToggleSyncCoroutine
import app.capture.ApiKeyHolder
import app.capture.BaseVmFragment
import app.capture.DefaultSettings
import app.capture.DialogText
import app.capture.EmptySettings
import app.capture.ItemListHolder
import app.capture.PnFormatArgs
import app.capture.UrlArgs
import app.content2.ContentHolder
import app.data.EmptyAction
import app.data2.WebViewFragment
import app.events.WrappedEvent
import app.feed.ViewHolderContract
import app.screen.ContentViewModel
import app.shell.CyclicPagerAdapter
import app.shell.PlainConfig
import app.shell.view.ImageTitleView
import app.strings.TextProvider
import app.sync6.ResultStatus
import app.viewmodel.BaseViewModel
import com.google.android.material.appbar.AppBarLayout
import com.dorsanix.app.R
import com.dorsanix.app.widget.TitledCardView
import com.dorsanix.sivq.home.LabeledValueView
import com.dorsanix.app.ui.layouts.coordinator.touch.intercept.DragInterceptLayout
import main.presentation.features.widgets.rows.info.view.InfoRowView
import display.DisplayMode
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import settings.ViewModelHost
import uistate.UiEvent
import uistate.ViewModelEvent
import util.ComposeUtils

class ContentFragment : BaseVmFragment<ContentViewModel>(), SyncHost {
    /**
     * Job cancelled and cleared before each new pager adapter is installed; stays null when no job
     * has been stored.
     */
    var adapterJob: Job? = null
    /**
     * Root of the inflated layout, set in createBinding; reading it earlier throws because the
     * property is lateinit.
     */
    lateinit var contentView: View
    /**
     * Scoped to this fragment; createViewModel hands it to the base class, and its dialogKey names
     * the web dialog.
     */
    private val viewModel: ContentViewModel by viewModels()
    /**
     * Scoped to the activity, so fragments of the same activity share this instance; refresh
     * actions, wrapped content and view model events are sent to it.
     */
    private val sharedViewModel: ViewModelHost by activityViewModels()

    /**
     * Looks the pager up by id on every call instead of caching it, and casts the result to
     * ViewPager2.
     */
    fun getPager(): ViewPager2 {
        return ComposeUtils.findView(this, R.id.phjsv_hrxrij_urou) as ViewPager2
    }

    override fun getRootView(): View {
        return this.contentView
    }

    override val screenKey: String
        get() = "M6w9BNOqZ5ASke7vcQT6fQ=="

    override val isDialogHost: Boolean
        get() = true

    override val layoutId: Int
        get() = R.layout.zftenht_mosiz_izvaz_nucgxdg_obshldtl_nkpbst

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewHolderContract {
        // Stores the inflated root first so getRootView has a value before the lookups below; each
        // label is read from the current TextProvider at bind time, and both info rows also get a
        // fixed icon.
        this.contentView = ComposeUtils.inflateLayout(this, inflater, container)
        (ComposeUtils.findView(this, R.id.obb_nqnvh_jsmg_falmo_ojyoqj_knca) as Button).setText(TextProvider.current().buttonLabel.text)
        (ComposeUtils.findView(this, R.id.phqr_okuu_sbp_ljmhk_afem) as TitledCardView).setTitle(TextProvider
            .current().cardTitle.text)
        (ComposeUtils.findView(this, R.id.fzls_gas_zzmiz_szce_qtzc) as InfoRowView).setTitle(TextProvider
            .current().firstRowTitle.text)
        (ComposeUtils.findView(this, R.id.fyl_caz_kblmf_qhfguv) as InfoRowView).setTitle(TextProvider
            .current().secondRowTitle.text)
        (ComposeUtils.findView(this, R.id.fzls_gas_zzmiz_szce_qtzc) as InfoRowView).setIconResource(R.drawable
            .ejzuoikqjpqwevb_tmwcgityfwvdyejrqvnax)
        (ComposeUtils.findView(this, R.id.fyl_caz_kblmf_qhfguv) as InfoRowView).setIconResource(R.drawable
            .oemrhgnsrjruznspautytssfjwgt_eh)
        // The fragment itself is returned to the base class as the binding.
        return this
    }

    override fun trackScreenView() {
        // Reports the screen view by sending a new PlainConfig through events().
        this.events().send(PlainConfig())
    }

    override fun refresh() {
        // An EmptyAction goes both to this fragment's actions and to the shared view model.
        this.actions().post(EmptyAction())
        this.sharedViewModel.post(EmptyAction())
    }

    override fun createViewModel(): BaseViewModel {
        return this.viewModel
    }

    /**
     * The UrlArgs and ContentHolder checks are separate ifs, so such a state still runs through
     * the chain below and, unless it also matches a later type, ends at super.renderState; the
     * remaining checks form one chain in which at most one branch runs.
     */
    override fun renderState(state: UiEvent) {
        if (state is UrlArgs) {
            val url: String = state.url
            val fragment: WebViewFragment = WebViewFragment()
            val bundle: Bundle = Bundle()
            // The url reaches the web fragment under the argument key "javaClass".
            bundle.putString("javaClass", url)
            fragment.setArguments(bundle)
            val resultCallback: ResultStatus = ResultStatus.webViewCallback
            fragment.resultCallback = resultCallback
            // Shows the web fragment as a dialog keyed by the view model's dialogKey, with
            // webViewCallback already set as its result callback.
            this.showDialog(this.viewModel.dialogKey, fragment)
        }
        if (state is ContentHolder) {
            // Wraps the content in a WrappedEvent and hands it to the shared view model.
            this.sharedViewModel.send(WrappedEvent(state.content))
        }
        if (state is DefaultSettings) {
            // Every view below is passed to showWithCallback with the same STANDARD mode and true
            // flag, each paired with its own ResultStatus id; the image title view gets a listener
            // instead.
            val key: DisplayMode = DisplayMode.STANDARD
            val button: DragInterceptLayout = ComposeUtils.findView(this, R.id.nixg_ejmr_pkovem) as DragInterceptLayout
            val resultCallbackId: ResultStatus = ResultStatus.dragLayoutCallback
            this.showWithCallback(button, key, true, resultCallbackId)
            val button2: InfoRowView = ComposeUtils.findView(this, R.id.fzls_gas_zzmiz_szce_qtzc) as InfoRowView
            val resultCallbackId2: ResultStatus = ResultStatus.firstRowCallback
            this.showWithCallback(button2, key, true, resultCallbackId2)
            val button3: InfoRowView = ComposeUtils.findView(this, R.id.fyl_caz_kblmf_qhfguv) as InfoRowView
            val resultCallbackId3: ResultStatus = ResultStatus.secondRowCallback
            this.showWithCallback(button3, key, true, resultCallbackId3)
            val button4: TitledCardView = ComposeUtils.findView(this, R.id.phqr_okuu_sbp_ljmhk_afem) as TitledCardView
            val resultCallbackId4: ResultStatus = ResultStatus.cardCallback
            this.showWithCallback(button4, key, true, resultCallbackId4)
            val button5: NestedScrollView = ComposeUtils.findView(this, R.id.dwkd_urtdma_qnf_nkfox_mghl_adfukj) as NestedScrollView
            val resultCallbackId5: ResultStatus = ResultStatus.scrollCallback
            this.showWithCallback(button5, key, true, resultCallbackId5)
            val button6: Button = ComposeUtils.findView(this, R.id.obb_nqnvh_jsmg_falmo_ojyoqj_knca) as Button
            val resultCallbackId6: ResultStatus = ResultStatus.buttonCallback
            this.showWithCallback(button6, key, true, resultCallbackId6)
            val button7: ViewPager2 = this.getPager()
            val resultCallbackId7: ResultStatus = ResultStatus.pagerCallback
            this.showWithCallback(button7, key, true, resultCallbackId7)
            val button8: View = this.contentView
            val resultCallbackId8: ResultStatus = ResultStatus.rootCallback
            this.showWithCallback(button8, key, true, resultCallbackId8)
            val imageTitleView: ImageTitleView = ComposeUtils.findView(this, R.id.vqq_hjcnj_doklod_hwlt_wcfh) as ImageTitleView
            val resultCallback3: ResultStatus = ResultStatus.imageTitleCallback
            imageTitleView.attachListener(resultCallback3)
        } else {
            if (state is ItemListHolder) {
                val adapter: CyclicPagerAdapter = CyclicPagerAdapter(this, state.items)
                // Circular navigation is on only for two or more items: one item gives false,
                // three give true.
                val useCircularNavigation: Boolean = state.items.size >= 2
                // The earlier job is cancelled and cleared before the new adapter replaces the old
                // one.
                this.adapterJob?.cancel(null)
                this.adapterJob = null
                this.getPager().setAdapter(adapter)
                // State saving is off, one page is kept offscreen on each side, and swiping is
                // disabled, so pages change only from code.
                this.getPager().setSaveEnabled(false)
                this.getPager().setOffscreenPageLimit(1)
                this.getPager().setUserInputEnabled(false)
                this.getPager().registerOnPageChangeCallback(PageChangeListenerAdapter())
                // The coroutine runs in the view tree owner's lifecycle scope and is cancelled
                // when that lifecycle is destroyed; if no owner is found, no coroutine starts.
                val lifecycleOwner: LifecycleOwner? = this.contentView.findViewTreeLifecycleOwner()
                if (lifecycleOwner != null) {
                    lifecycleOwner.lifecycleScope.launch(block = ToggleSyncCoroutine(useCircularNavigation, this, adapter, null))
                }
            } else {
                if (state is ViewModelEvent) {
                    // View model events are forwarded unchanged to the shared view model.
                    this.sharedViewModel.send(state)
                } else {
                    // Records whether one of the branches below took the state; only when none did
                    // is the base class asked to render it.
                    var handled: Boolean = false
                    if (state is EmptySettings) {
                        (ComposeUtils.findView(this, R.id.scorvg_maqu_rgbw_cdqi_rvdbu) as AppBarLayout).setExpanded(true, true)
                        handled = true
                    } else {
                        if (state is ApiKeyHolder) {
                            // Shows the key as the value text of the labeled view.
                            LabeledValueView.setValueText(ComposeUtils.findView(this, R.id.fnicg_nga_sypluf) as LabeledValueView, state.key)
                            handled = true
                        } else if (state is PnFormatArgs) {
                            val pn: ImageTitleView = ComposeUtils.findView(this, R.id.vqq_hjcnj_doklod_hwlt_wcfh) as ImageTitleView
                            // Binds the image title view with the state's pn and format.
                            pn.bind(state.pn, state.format)
                            handled = true
                        } else {
                            if (state is DialogText) {
                                // Fills the card with the title and the two info rows with the
                                // body and the action text.
                                val setup: TitledCardView = ComposeUtils.findView(this, R.id.phqr_okuu_sbp_ljmhk_afem) as TitledCardView
                                setup.setContent(state.title)
                                val text: InfoRowView = ComposeUtils.findView(this, R.id.fzls_gas_zzmiz_szce_qtzc) as InfoRowView
                                text.setContent(state.body)
                                val action: InfoRowView = ComposeUtils.findView(this, R.id.fyl_caz_kblmf_qhfguv) as InfoRowView
                                action.setContent(state.action)
                                handled = true
                            }
                        }
                    }
                    if (!handled) {
                        super.renderState(state)
                    }
                }
            }
        }
    }
}
