/*
 * Maps an Outcome to a Kotlin Result: success keeps its value, failure code -2 becomes
 * StoreException and any other code becomes RequestTimeoutException.
 */
package app.result2

import app.result.Failure
import app.result.Outcome
import app.result.Success
import app.request.error.RequestTimeoutException
import app.sync6.StoreException

fun Outcome<*>.toResult(): Result<Any?> {
    return when (this) {
        is Success -> Result.success(value)
        is Failure -> Result.failure<Any?>(
            code.let {
                if (it == -2) StoreException(message)
                else RequestTimeoutException(message)
            }
        )
    }
}
