/*
 * Builds an IOException whose message names the request URL and the request timeout set through
 * Ktor's HttpTimeout capability.
 */
package app.request.error

import io.ktor.client.engine.ENGINE_CAPABILITIES_KEY
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.buildString
import java.io.IOException

class RequestTimeoutException(request: HttpRequestBuilder) : IOException(timeoutMessage(request))

private fun timeoutMessage(request: HttpRequestBuilder): String {
    val url = request.url.buildString()
    /**
     * If either the engine capabilities or the HttpTimeout entry is missing, the timeout is null
     * and the label reads unknown.
     */
    val capabilities = request.attributes.getOrNull(ENGINE_CAPABILITIES_KEY)
    val timeout = capabilities?.get(HttpTimeout) as HttpTimeout.HttpTimeoutCapabilityConfiguration?
    val timeoutMs = timeout?.requestTimeoutMillis
    /**
     * For example, a 5000 ms request timeout gives request_timeout=5000 ms in the message.
     */
    val timeoutLabel = if (timeoutMs != null) "$timeoutMs" else "unknown"
    return "Request timeout has expired [url=$url, request_timeout=$timeoutLabel ms]"
}
