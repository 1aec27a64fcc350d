/*
 * Calls deleteItem with the stored token and no payload on a fixed prefixed endpoint, reporting
 * success as Unit and every caught Throwable as a failure.
 */
package app.sync6

import prefs.PrefKeys
import retrofit2.HttpException

suspend fun RemoteDataSource.resetRepository(): Result<Unit> {
    return try {
        // The endpoint comes from a literal, not from a class-name lookup.
        val url = config.prefixedKey("hP12Uzv6NPy37wBkP/PGgw==")
        val token = store.readString(PrefKeys.AUTH_TOKEN)
        val response = service.deleteItem(encryptedEndpoint = url, token = token)
        if (!response.isSuccessful) throw HttpException(response)
        response.body()
        Result.success(Unit)
    } catch (throwable: Throwable) {
        Result.failure(throwable)
    }
}
