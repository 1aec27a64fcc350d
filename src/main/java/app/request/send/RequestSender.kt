/*
 * Submits item mappings to the API client as code/value pairs on the IO dispatcher, and clears an
 * auth cache entry when the submission succeeds.
 */
package app.request.send

import app.bitmap.AuthCache
import app.api.ApiClient
import app.camera4.CodeValue
import app.di.AppComponent
import app.errors.LookupException
import app.mapping.ItemMapping
import app.service.CacheService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The API client is taken from AppComponent when the instance is constructed, and the constructor
 * is declared to throw LookupException.
 */
class RequestSender @Throws(LookupException::class) constructor() : CacheService {
    val service: ApiClient = AppComponent.instance.apiClient()
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
    val state = AuthCache()

    suspend fun sendBatch(list: List<ItemMapping>): Result<Unit> {
        return withContext(dispatcher) {
            val requests = list.map { CodeValue(it.code, it.value) }
            val result = service.submitList(requests)
            // The cache is cleared only on success; a failed Result is returned unchanged.
            if (result.isSuccess) {
                AuthCache.clearForCode(10606)
            }
            return@withContext result
        }
    }
}
