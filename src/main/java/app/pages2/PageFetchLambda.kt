/*
 * Runs the paged request through the service dispatcher, unwraps the result with getOrThrow, and
 * passes the value to scope.a.
 */
package app.pages2

import app.paging.PageRequest
import app.result2.toResult
import app.utils.ComposeUtils
import app.flow8.g_2

suspend fun fetchPage(scope: g_2<Any?>, page: Int, limit: Int, request: PageRequest) {
    val dispatcher = ComposeUtils.serviceDispatcher()
    val result = dispatcher.runSrTOperation(page, limit, request).toResult().getOrThrow()
    scope.a(result)
}
