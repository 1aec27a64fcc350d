/*
 * OkHttp interceptor that converts transport failures into StatusException with code -1 and
 * returns the response unchanged. Logging and status handling are delegated to ApiEndpoints on IO
 * coroutines that are launched without waiting, so the order of those calls relative to each other
 * and to the caller is not fixed.
 */
package app.network7

import app.api.config.ApiEndpoints
import app.payment.ContextModule
import messages.ErrorMessage
import services.AppServices
import app.http.StatusException
import app.text6.TextTriple
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Response
import java.io.File
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class NetworkInterceptor(config: ContextModule?) : Interceptor {

    private val scope by lazy { CoroutineScope(Dispatchers.IO) }
    val logStore = ApiEndpoints(config)
    // Endpoints whose response bodies are logged
    private val bodyLoggedEndpoints: List<String> by lazy { logStore.bodyLoggedEndpoints() }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Example: a path /v1/users/me yields "v1/users/me" when the separator is "/"; this key
        // must match bodyLoggedEndpoints entries exactly.
        val endpoint = request.url.pathSegments.joinToString(File.separator)

        val response = try {
            chain.proceed(request)
        } catch (e: SocketTimeoutException) {
            logFailure(endpoint, e)
            throw StatusException(-1, ErrorMessage.TIMEOUT.text())
        } catch (e: UnknownHostException) {
            logFailure(endpoint, e)
            throw StatusException(-1, ErrorMessage.UNKNOWN_HOST.text())
        } catch (e: Exception) {
            logFailure(endpoint, e)
            throw StatusException(-1, e.message)
        }

        if (bodyLoggedEndpoints.contains(endpoint)) {
            // peekBody buffers a copy of the whole body, so the caller can still read the
            // response.
            val decodedBody = response.peekBody(Long.MAX_VALUE).string()
            scope.launch { logStore.logBody(endpoint, decodedBody) }
        } else {
            scope.launch { logStore.logRequest(endpoint) }
        }

        when (response.code) {
            400 -> scope.launch { logStore.handleBadRequest(endpoint, response) }
            401 -> {
                // The token is read from the request, so a refresh starts only when the rejected
                // call carried a non-blank Authorization header, while user identity is cleared on
                // every 401.
                val originalToken = request.headers["Authorization"]
                AppServices.analytics().clearUser(TextTriple(null))
                AppServices.crashReporter().setUserInfo(TextTriple(null, null, null))
                if (originalToken.isNullOrBlank().not())
                    scope.launch { logStore.refreshAuth() }
            }
            in 500..Int.MAX_VALUE -> scope.launch { logStore.handleServerError(endpoint, response) }
        }

        scope.launch { logStore.logResponse(endpoint) }
        return response
    }

    private fun logFailure(endpoint: String, e: Exception) {
        scope.launch { logStore.recordFailure(endpoint, e) }
    }
}
