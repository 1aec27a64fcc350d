/*
 * Wraps a request as a coroutine body that calls runRequest with the value 0; executeFetch passes
 * 1 instead.
 */
package app.ui4

import app.imagerequest.ImageRequest
import app.imagerequest.ImageResult
import kotlinx.coroutines.CoroutineScope

fun ImageLoader.executeChain(request: ImageRequest): suspend CoroutineScope.() -> ImageResult = {
    runRequest(request, 0)
}
