/*
 * Returns a coroutine body that starts the fetch on the immediate main dispatcher, resets the
 * request manager of the target's view when the target is a GenericViewTarget, and then awaits the
 * fetch result.
 */
package app.ui4

import app.imagerequest.ImageRequest
import app.imagerequest.ImageResult
import coil.target.GenericViewTarget
import imageutil.ImageUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

fun ImageLoader.enqueueRequest(request: ImageRequest): suspend CoroutineScope.() -> ImageResult = {
    val job = async(Dispatchers.Main.immediate, block = executeFetch(request))
    val target = request.target
    if (target is GenericViewTarget<*>) {
        ImageUtils.requestManager(target.view).reset()
    }
    job.await()
}
