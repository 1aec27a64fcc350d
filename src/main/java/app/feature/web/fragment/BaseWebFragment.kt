package app.feature.web.fragment

import android.webkit.WebView
import app.fragment.BaseDialogFragment
import app.viewmodel.BaseViewModel

/** Base of the dialogs that show a web page; back press and outside taps don't close them. */
abstract class BaseWebFragment<VM : BaseViewModel> : BaseDialogFragment<VM>() {
    abstract fun getWebView(): WebView
}
