/*
 * Loads a non-blank URL into the fragment's web view with an Authorization header from SdkFacade,
 * and ignores blank or empty URLs. AppInitializer.initialize() runs before the header is read. As
 * a suspend (String) -> Unit, it serves as the collector in UrlPrefetchCoroutine.
 */
package app.core5

import app.bootstrap2.AppInitializer
import app.bootstrap2.SdkFacade
import app.feature.web.fragment.ScrollNotifyWebView

class UrlLoadCoroutine(private val fragment: InnerWebFragment) : suspend (String) -> Unit {
    override suspend fun invoke(url: String) {
        if (url.isNotBlank()) {
            AppInitializer.initialize()
            val apiKey = SdkFacade.authorizationHeader()
            (fragment.binding!!.webView as ScrollNotifyWebView).loadUrl(url, mapOf("Authorization" to apiKey))
        }
    }
}
