/*
 * Fetches a value by key on the IO dispatcher by handing this loader and the key to a
 * MapResponseCoroutine run in that context.
 */
package app.detail

import api.ApiClient
import app.cache.CacheService
import app.di.AppComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class KeyedLoader : CacheService {
    internal val api: ApiClient = AppComponent.instance.apiClient()
    private val context: CoroutineDispatcher = Dispatchers.IO

    suspend fun fetch(key: String): Result<Any?> {
        return withContext(context) { MapResponseCoroutine(this@KeyedLoader, key).run(this) }
    }
}
