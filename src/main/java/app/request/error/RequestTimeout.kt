package app.request.error

import java.io.IOException

/**
 * An SDK failure with any code but -2, made by app.result2.toResult from its message alone
 * (RequestTimeoutException.kt, ktor's timeout built from a request, is not built).
 */
class RequestTimeoutException(message: String?) : IOException(message)
