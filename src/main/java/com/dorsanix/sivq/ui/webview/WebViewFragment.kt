/*
 * Hosts a web page screen on BaseWebFragment with a fragment-scoped SyncCoordinator view model.
 * createBinding inflates the layout into a lateinit root, titles the toolbar from ScreenTexts,
 * shows its back icon and attaches a ClickListener, then returns the fragment as its own binding.
 */
package com.dorsanix.sivq.ui.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.viewModels
import app.action.ClickListener
import app.feed.ViewHolderContract
import app.sync12.SyncCoordinator
import app.ui.ScreenTexts
import app.view.ComposeUtils
import app.viewmodel.BaseViewModel
import app.feature.web.fragment.BaseWebFragment
import com.dorsanix.app.R
import com.dorsanix.sivq.screens.ToolbarTitleView

class WebViewFragment : BaseWebFragment<SyncCoordinator>(),
    ViewHolderContract {
    private val viewModel: SyncCoordinator by viewModels()

    override fun getEncodedValue(): String {
        return "Je0JwlmXwYqJC/4aL2i3fzlTaIZBXAajhV1CUpzVWjE="
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewHolderContract {
        _rootView = ComposeUtils.inflateLayout(this, inflater, container)
        (ComposeUtils.findView(this, R.id.toolbar) as ToolbarTitleView)
            .setTitle(ScreenTexts.getInstance().screenTitle.getText())
        (ComposeUtils.findView(this, R.id.toolbar) as ToolbarTitleView)
            .showBackIcon()
        (ComposeUtils.findView(this, R.id.toolbar) as ToolbarTitleView)
            .setNavigationCallback(ClickListener(24, this))

        return this
    }

    /**
     * Looked up by id on each call, so it depends on the layout from createBinding having been
     * inflated.
     */
    override fun getWebView(): WebView {
        return ComposeUtils.findView(this, R.id.web_view) as WebView
    }

    override val layoutId: Int
        get() = R.layout.fragment_web_view
    override
    val contentView
        get() = getRootView()
    /**
     * Throws UninitializedPropertyAccessException if called before createBinding assigns the root.
     */
    override fun getRootView(): View {
        return _rootView
    }

    private lateinit var _rootView: View
}
