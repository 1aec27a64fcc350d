package app.sync6

import body.TimestampBody
import prefs.PrefKeys
import retrofit2.HttpException

// Sends the given timestamp to the remote service; any failure is returned as a failed Result.
suspend fun RemoteDataSource.uploadTimestamp(timestampMs: Long): Result<Unit> {
    // runCatching catches every Throwable, including cancellation, and returns it as a failure.
    return kotlin.runCatching {
        val url = config.prefixedKey("dqZyakOpkbNQFW3BD1fCpP69nMXk6LRnVLcUO++BOaw=")
        val timestampBody = TimestampBody(timestampMs)
        val authHeader = store.readString(PrefKeys.AUTH_TOKEN)

        val response = service.postAnalytics(url, authHeader, timestampBody)

        // Anything thrown by these response checks becomes the failed Result.
        if (!response.isSuccessful) throw HttpException(response)
        response.body()
        Unit
    }
}
