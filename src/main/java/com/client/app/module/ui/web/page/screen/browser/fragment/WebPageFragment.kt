/*
 * Hosts a web page in a fragment: createBinding inflates the layout, stores it as rootView and
 * sets up the toolbar, then onViewCreated copies the "url" argument into the view model's
 * sessionId. The base web fragment reaches the WebView, content view and view model through the
 * overridden getters.
 */
package com.client.app.module.ui.web.page.screen.browser.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.viewModels
import app.feature.web.fragment.BaseWebFragment
import com.dorsanix.app.R
import com.dorsanix.sivq.screens.ToolbarTitleView
import app.feed.ViewHolderContract
import app.sync6.SessionEventHandler
import localization.LocalizedTexts
import app.viewmodel.BaseViewModel
import views.ComposeUtils

class WebPageFragment : BaseWebFragment<SessionEventHandler>(), ViewHolderContract {

    /**
     * Created lazily on first access and scoped to this fragment, so createViewModel and
     * onViewCreated share this one instance.
     */
    private val viewModel: SessionEventHandler by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.rvjgskrx_prawgt_bubohzyv_uyubns
    }

    override fun getWebView(): WebView {
        return ComposeUtils.findFragmentView(this, R.id.jpopt_ccuori_bedyg_iptus_dzp) as WebView
    }

    override fun getContentView(): View {
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no arguments or no "url" entry, sessionId keeps whatever value it already had.
        arguments?.getString("url")?.let {
            viewModel.sessionId = it
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ViewHolderContract {
        // rootView is assigned here, so calling getContentView before createBinding throws
        // UninitializedPropertyAccessException.
        rootView = ComposeUtils.inflateFragmentLayout(this, inflater, container)

        (ComposeUtils.findFragmentView(this, R.id.uqafo_aarki_rrlf_cjmyo) as ToolbarTitleView).setTitle(
            LocalizedTexts.current().webPageTitle.text
        )
        (ComposeUtils.findFragmentView(this, R.id.uqafo_aarki_rrlf_cjmyo) as ToolbarTitleView).showBackIcon()
        (ComposeUtils.findFragmentView(this, R.id.uqafo_aarki_rrlf_cjmyo) as ToolbarTitleView)
            .setNavigationCallback {
                // Back in the toolbar goes to the activity's back handling and does not act on the
                // WebView's own history.
                requireActivity().onBackPressed()
            }
        // The fragment itself is returned as the binding because it implements ViewHolderContract.
        return this
    }

    override lateinit var rootView: View

    override val placeholderKey: String
        get() = "Yx+9NkpmJ/mDPpLJz50rYg=="

    override fun createViewModel(): BaseViewModel = viewModel
}
