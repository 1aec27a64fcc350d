/*
 * Returns a coroutine body that builds an InterceptorChain from the loader's interceptors at
 * position 0, with the request, size, listener and a flag for whether a cached bitmap was given,
 * then proceeds with the request.
 */
package app.ui4

import android.graphics.Bitmap
import app.flow3.InterceptorChain
import app.sizing.Size2
import app.imagerequest.ImageRequest
import app.imagerequest.ImageResult
import kotlinx.coroutines.CoroutineScope

fun ImageLoader.resultOf(
    request: ImageRequest,
    size: Size2,
    eventListener: RequestEventListener,
    cachedBitmap: Bitmap?,
): suspend CoroutineScope.() -> ImageResult = {
    val chain = InterceptorChain(request, this@resultOf.interceptors, 0, request, size, eventListener, cachedBitmap != null)
    chain.proceed(request)
}
