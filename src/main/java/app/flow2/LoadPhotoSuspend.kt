/*
 * Fetches state from the service, unwraps it with getOrThrow and passes the value to the callback.
 */
package app.flow2

import app.result2.toResult
import app.util.ComposeUtils
import app.flow8.g_2

suspend fun BuyActivity.customFlow(function: g_2<ItemData>) {
    val service = ComposeUtils.service()
    val state = service.fetch()

    val result = state.toResult().getOrThrow()
    function.a(result)
}
