package app.errors

import app.data.RetryPolicy
import app.uistate.ErrorEvent

/** A screen state that shows the last failure and can load again under a retry policy. */
abstract class ErrorStateHolder {
    var error: ErrorEvent? = null

    @JvmField
    var isLoading = false

    abstract suspend fun retry(policy: RetryPolicy?): Any?
}
