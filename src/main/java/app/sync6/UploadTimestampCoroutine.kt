package app.sync6

import body.TimestampBody
import io.ktor.utils.io.o_2

// Sends the given timestamp to the remote service; any failure is returned as a failed Result.
suspend fun RemoteDataSource.uploadTimestamp(timestampMs: Long): Result<Unit> {
    // runCatching catches every Throwable, including cancellation, and returns it as a failure.
    return kotlin.runCatching {
        val url = config.prefixedKey("dqZyakOpkbNQFW3BD1fCpP69nMXk6LRnVLcUO++BOaw=")
        val timestampBody = TimestampBody(timestampMs)
        val authHeader = store.authToken()

        val response = service.postAnalytics(url, authHeader, timestampBody)

        // Anything thrown by these response checks becomes the failed Result.
        o_2.e2(response)
        o_2.X1(response)
        Unit
    }
}
