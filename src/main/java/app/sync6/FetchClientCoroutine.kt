/*
 * Fetches a RecordPayload through getChannelPrice on a fixed prefixed endpoint, with no auth
 * token, and wraps the outcome in a Result.
 */
package app.sync6

import app.record.RecordPayload
import retrofit2.HttpException

suspend fun RemoteDataSource.fetchClient(
    id: String,
    timestamp: String,
    key: String
): Result<RecordPayload> {
    return try {
        val url = config.prefixedKey("wGqoLiVuQqeNz/cA2Qawyw==")
        val response = service.getChannelPrice(
            encryptedEndpoint = url,
            channelId = id,
            symbol = id,
            timestamp = timestamp,
            nonce = key
        )
        if (!response.isSuccessful) throw HttpException(response)
        // A null body makes this cast throw, which the catch turns into a failure.
        Result.success(response.body() as RecordPayload)
    } catch (throwable: Throwable) {
        Result.failure(throwable)
    }
}
