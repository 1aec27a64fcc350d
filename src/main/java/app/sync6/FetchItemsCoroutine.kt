package app.sync6

import app.detail.ItemData
import io.ktor.utils.io.o_2
import kotlinx.coroutines.CoroutineScope

internal class FetchItemsCoroutine(private val repository: RemoteDataSource) {
    /**
     * Any exception from decoding, reading the token or fetching comes back as a failed Result.
     */
    suspend operator fun invoke(scope: CoroutineScope): Result<List<ItemData>> = runCatching {
        val userKey = repository.config.decode("un+Ltd0OKHE0lPbiMTXwbA==")
        val token = repository.store.readToken()
        val response = repository.service.fetchItems(userKey, token)
        o_2.e2(response)
        o_2.X1(response)
    }
}
