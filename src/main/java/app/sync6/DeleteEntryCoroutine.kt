/*
 * Sends a ConnectionConfig through putAvatar to the endpoint keyed by that class's name with the
 * stored token, returning Unit or the caught Throwable.
 */
package app.sync6

import app.config11.ConnectionConfig
import prefs.PrefKeys
import retrofit2.HttpException

suspend fun RemoteDataSource.deleteEntry(value: ConnectionConfig): Result<Unit> {
    return try {
        val url = config.getEndpointKey(ConnectionConfig::class.java.name)
        val token = store.readString(PrefKeys.AUTH_TOKEN)
        val response = service.putAvatar(encryptedEndpoint = url, token = token, value = value)
        if (!response.isSuccessful) throw HttpException(response)
        // The body is read and discarded, so only the call or status check can fail the result.
        response.body()
        Result.success(Unit)
    } catch (throwable: Throwable) {
        Result.failure(throwable)
    }
}
