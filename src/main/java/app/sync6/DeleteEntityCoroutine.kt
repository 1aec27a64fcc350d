/*
 * Sends an ItemList through putAddress to the endpoint looked up by that class's name with the
 * stored auth token, and returns every outcome as a Result.
 */
package app.sync6

import app.config4.ItemList
import prefs.PrefKeys
import retrofit2.HttpException

suspend fun RemoteDataSource.deleteEntity(item: ItemList): Result<Unit> {
    return try {
        val url = config.getEndpointKey(ItemList::class.java.name)
        val token = store.readString(PrefKeys.AUTH_TOKEN)
        val response = service.putAddress(encryptedEndpoint = url, token = token, credentials = item)
        // A non-2xx status becomes an HttpException so the catch reports it as a failure.
        if (!response.isSuccessful) throw HttpException(response)
        // The body is unused; success means neither step threw.
        response.body()
        Result.success(Unit)
    } catch (throwable: Throwable) {
        Result.failure(throwable)
    }
}
