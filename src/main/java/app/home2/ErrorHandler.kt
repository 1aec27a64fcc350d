package app.home2

import kotlin.coroutines.Continuation

// Kind 1 is the ktor client's response exception handler; ktor rethrows the cause after it runs.
class ErrorHandler(private val kind: Int, private val completion: Continuation<*>?) : suspend (Throwable) -> Unit {
    override suspend fun invoke(cause: Throwable) {
    }
}
