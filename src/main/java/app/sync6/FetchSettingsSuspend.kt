/*
 * Loads Settings2 through service.getCategoryTree, using the stored auth token. Network errors,
 * non-2xx statuses and a null body all end as Result.failure.
 */
package app.sync6

import settings2.Settings2
import prefs.PrefKeys
import retrofit2.HttpException

suspend fun RemoteDataSource.fetchSettings(): Result<Settings2> {
    var result: Result<Settings2>
        try {
             // The token is read from store on every call, so a token changed in between is picked
             // up.
             val response = service.getCategoryTree(config.prefixedKey("9Pp68cjAkVgQsReXx0/dfE=="), store.readString(PrefKeys.AUTH_TOKEN))
             if (!response.isSuccessful) throw HttpException(response)
             val body: Any? = response.body()
             result = Result.success(body as Settings2)
        } catch (error: Throwable) {
             result = Result.failure(error)
        }

        return result
    }
