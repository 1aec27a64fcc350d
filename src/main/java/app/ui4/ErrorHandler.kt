/*
 * Provides a coroutine exception handler whose behavior depends on the owner it was built with.
 * Image-loader owners drop failures, while view-model owners pass each failure to the view model's
 * reporting methods.
 */
package app.ui4

import androidx.lifecycle.viewModelScope
import errors.AppException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import screens.StateViewModel

/**
 * The element's key is CoroutineExceptionHandler, so adding it to a context replaces any exception
 * handler already there.
 */
class ErrorHandler private constructor(private val kind: Int, private val owner: Any) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    constructor(imageLoader: ImageLoader) : this(0, imageLoader)

    constructor(viewModel: StateViewModel) : this(1, viewModel)

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        when (kind) {
            0 -> {
                // failures of image requests are ignored here
            }

            else -> {
                val viewModel = owner as StateViewModel
                if (exception is AppException) {
                    // An AppException is reported from a new coroutine in the view model's scope,
                    // and all other exceptions only show their message, which may be null.
                    viewModel.viewModelScope.launch {
                        viewModel.reportAppException(exception)
                    }
                } else {
                    viewModel.showMessage(exception.message)
                }
                // reportError is called for every exception on this path, whichever branch ran
                // above.
                viewModel.reportError(exception)
            }
        }
    }
}
