/*
 * Shows a full-screen, non-cancelable dialog that can load a URL from a lazily obtained LinkItem
 * in a WebView, sending the install ID as an Authorization header. onViewCreated looks up five
 * child views by ID and builds the binding from them. It then sets the title, a debounced
 * BackClickListener and the WebView's settings and clients, and starts lifecycle-bound collection.
 * Other classes read the binding field and the viewModel.
 */
package webauth

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.y_2
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.google.android.material.progressindicator.LinearProgressIndicator
import app.defaults.TagProviders
import app.scroll.ScrollBaseFragment
import app.bootstrap2.AppInitializer
import app.state3.MainViewModel
import app.util5.AppUtils
import app.feature.web.fragment.ScrollNotifyWebView
import app.web.WebChromeHandler
import com.dorsanix.sivq.R
import io.ktor.utils.io.o_2
import kotlinx.coroutines.launch
import parcel.LinkItem

class WebAuthFragment : ScrollBaseFragment<Boolean>(R.layout.dvmazs_cxzpepvo_gcdslt_vsxlgd_cgoxn) {

    /**
     * Decoded once per fragment instance and returned by getTagText.
     */
    val screenId = AppUtils.safeDecode("WPCicceZ7xc9+4ewvhUYn5z5SPqYlLFvsIzvJz3Vi9I=")

    internal val viewModel by activityViewModels<MainViewModel>()
    /**
     * BackClickListener with mode 0 supplies this lazy value, and mode 1 handles clicks below. A
     * null value gives a null title and skips loading.
     */
    private val configState: LinkItem? by lazy(BackClickListener(this, 0))
    /**
     * Assigned only after every required view is found. Until then it stays null, and any access
     * through !! throws.
     */
    var binding: y_2? = null

    override fun defaultValue(): Boolean? = false

    override fun getTagText(): String = screenId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyleRes(R.style.AuthFlowFullScreenDialog)
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // id always holds the ID being looked up, so when a lookup returns null, the exception at
        // the end names that missing view's resource.
        var id = R.id.dubaq_mzdwmc_dyvm
        val indicator = o_2.U0(view, R.id.dubaq_mzdwmc_dyvm) as LinearProgressIndicator?
        if (indicator != null) {
            id = R.id.fmv_wdj_jiit_ztqa_hgjaf_wsukxa
            val title = o_2.U0(view, R.id.fmv_wdj_jiit_ztqa_hgjaf_wsukxa) as TextView?
            if (title != null) {
                id = R.id.jkup_ljybl_vpbkr
                val button = o_2.U0(view, R.id.jkup_ljybl_vpbkr) as ImageFilterView?
                if (button != null) {
                    id = R.id.jpopt_ccuori_bedyg_iptus_dzp
                    val web = o_2.U0(view, R.id.jpopt_ccuori_bedyg_iptus_dzp) as ScrollNotifyWebView?
                    if (web != null) {
                        id = R.id.xrzs_krzm_qscsus_isqyq_udrt_qag
                        val bar = o_2.U0(view, R.id.xrzs_krzm_qscsus_isqyq_udrt_qag) as ProgressBar?
                        if (bar != null) {
                            val newBinding = y_2(view as ConstraintLayout, indicator, title, button, web, bar, 5)
                            binding = newBinding
                            (newBinding.d as TextView).text = configState?.title

                            setDebouncedClickListener(binding!!.e as ImageFilterView, BackClickListener(this,1))

                            val webView = binding!!.f as ScrollNotifyWebView
                            webView.run {
                                setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                                settings.apply {
                                    javaScriptEnabled = true
                                    // Each load bypasses the HTTP cache, and DOM storage and
                                    // database APIs are disabled for the page.
                                    cacheMode = WebSettings.LOAD_NO_CACHE
                                    databaseEnabled = false
                                    domStorageEnabled = false
                                    builtInZoomControls = false
                                    // Together these make the page lay out at its declared
                                    // viewport width and start zoomed out to fit the screen.
                                    useWideViewPort = true
                                    loadWithOverviewMode = true
                                }
                                webChromeClient = WebChromeHandler(1, this@WebAuthFragment)
                                webViewClient = SessionStore(this,0)
                            }


                            configState?.url?.let {
                                val sdk = AppInitializer.requireSdk()
                                // Headers passed to loadUrl apply to this request only, so later
                                // navigations inside the WebView do not carry the install ID.
                                val iid = sdk.getInstallId()
                                webView.loadUrl(it,mapOf("Authorization" to iid))
                            }

                            o_2.h1(viewLifecycleOwner).launch {
                                CollectOnStartContinuation(this@WebAuthFragment).invoke()
                            }
                            return
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun showIn(fragmentManager: FragmentManager) {
        show(fragmentManager, dialogTag())
    }

    companion object{
        /**
         * Computed on the first dialogTag call and shared by all instances, so every dialog is
         * shown under the same tag.
         */
        private val cachedDefault: String by lazy(TagProviders.DEFAULT)

        fun dialogTag() = cachedDefault

    }
}
