package app.sizing

import android.view.View
import app.helper.BuilderHelper
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A [SizeResolver] that takes the size from a view, waiting for its next pre-draw pass when the size isn't known yet.
 *
 * @param view The view to resolve the size from.
 */
class ViewSizeResolver(
    val view: View,
    val subtractPadding: Boolean
) : SizeResolver {

    override suspend fun resolveSize(): Size2 {
        // A cached size returns at once, without waiting for a pre-draw pass.
        val cachedSize = BuilderHelper.getCachedSize(this)
        if (cachedSize != null) return cachedSize

        return suspendCancellableCoroutine { continuation ->
            val viewTreeObserver = view.viewTreeObserver

            val preDrawListener = PreDrawListener(this, viewTreeObserver, continuation)
            viewTreeObserver.addOnPreDrawListener(preDrawListener)

            // A cancelled caller leaves no listener behind; removing from an observer that is no
            // longer alive throws, hence the check.
            continuation.invokeOnCancellation {
                if (viewTreeObserver.isAlive) {
                    viewTreeObserver.removePreDrawListener(preDrawListener)
                }
            }
        }
    }


    override fun equals(other: Any?) = this === other || other is ViewSizeResolver &&
        view == other.view &&
        subtractPadding == other.subtractPadding

    override fun hashCode() = 31 * view.hashCode() + subtractPadding.hashCode()
}
