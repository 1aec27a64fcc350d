/*
 * Requests a page of records with the stored token, timestamp and key, optionally narrowed by an
 * order status, and returns the PageResponse inside a Result.
 */
package app.sync6

import app.core5.PageResponse
import app.ui2.OrderStatus
import prefs.PrefKeys
import retrofit2.HttpException

suspend fun RemoteDataSource.sendRecord(
    filter: OrderStatus,
    timestamp: String,
    key: String
): Result<PageResponse> {
    return try {
        val url = config.prefixedKey("4g/G0jxyRrq54PDP8ZQFkg==")
        // OrderStatus.ALL passes null instead of a value; any other status passes its own value.
        val filterValue = if (filter == OrderStatus.ALL) null else filter.value
        val token = store.readString(PrefKeys.AUTH_TOKEN)
        val response = service.getPagedRecords(
            encryptedEndpoint = url,
            token = token,
            timestamp = timestamp,
            nonce = key,
            value = filterValue
        )
        if (!response.isSuccessful) throw HttpException(response)
        // A null body makes this cast throw, so a 2xx reply without a body still ends as a
        // failure.
        val payload = response.body() as PageResponse
        Result.success(payload)
    } catch (throwable: Throwable) {
        Result.failure(throwable)
    }
}
