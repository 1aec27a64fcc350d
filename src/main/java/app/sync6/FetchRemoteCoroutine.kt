/*
 * Posts a logout request with the stored auth token to a prefixed endpoint, and returns any thrown
 * error, including a non-success HttpException, as a failed Result.
 */
package app.sync6

import prefs.PrefKeys
import retrofit2.HttpException

suspend fun RemoteDataSource.fetchRemote(): Result<Unit> {
    return runCatching {
        val url = config.prefixedKey("RWB/55cIWJ7ev1i9JK6Rb8Yl0SCdh6aRw4nliSEirnY=")
        val auth = store.readString(PrefKeys.AUTH_TOKEN)

        val response = service.postLogout(url, auth)

        if (!response.isSuccessful) throw HttpException(response)
        response.body()
        Unit
    }
}
