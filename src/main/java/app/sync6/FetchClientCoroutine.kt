package app.sync6

import app.record.RecordPayload
import io.ktor.utils.io.o_2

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
        o_2.e2(response)
        // A body of any other type throws on the cast and returns as a failure.
        Result.success(o_2.X1(response) as RecordPayload)
    } catch (throwable: Throwable) {
        Result.failure(throwable)
    }
}
