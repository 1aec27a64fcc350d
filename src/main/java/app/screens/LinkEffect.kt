/*
 * A suspend effect that reads the url from the dashboard state and hands it to the URL handler
 * only when it is non-null.
 */
package app.screens

import dashboard.DashboardState
import f1.l1_2
import links.UrlHandler
import tx.f0_2

class LinkEffect(
    private val state: l1_2<*>,
    private val urlHandler: UrlHandler
) : suspend (f0_2) -> Unit {

    override suspend fun invoke(scope: f0_2) {
        val content = (state.value as DashboardState).url
        if (content != null) {
            urlHandler.openUrl(content)
        }
    }
}
