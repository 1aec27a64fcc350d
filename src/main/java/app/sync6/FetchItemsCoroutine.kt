/*
 * Fetches the item list using a prefixed key and the stored auth token, and returns any failure as
 * a failed Result.
 */
package app.sync6

import app.detail.ItemData
import prefs.PrefKeys
import retrofit2.HttpException
import kotlinx.coroutines.CoroutineScope

internal class FetchItemsCoroutine(private val repository: RemoteDataSource) {
    suspend operator fun invoke(scope: CoroutineScope): Result<List<ItemData>> = runCatching {
        val userKey = repository.config.prefixedKey("un+Ltd0OKHE0lPbiMTXwbA==")
        val token = repository.store.readString(PrefKeys.AUTH_TOKEN)
        val response = repository.service.fetchItems(userKey, token)
        // A non-2xx response fails as HttpException, and a null body fails through the non-null
        // assertion.
        if (!response.isSuccessful) throw HttpException(response)
        response.body()!!
    }
}
