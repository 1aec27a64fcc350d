/*
 * A cache service that fetches a page for a query on the IO dispatcher.
 */
package app.booking

import app.api.ApiClient
import app.cache.CacheService
import app.di.AppComponent
import app.model8.KeyedValues
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PageRepository : CacheService {
    /**
     * The client is taken from AppComponent once, at construction.
     */
    val `api`: ApiClient = AppComponent.instance.apiClient()
    val `dispatcher`: CoroutineDispatcher = Dispatchers.IO

    suspend fun fetchPage(query: String): Result<KeyedValues> {
        return withContext(`dispatcher`) {
            // Passing this repository lets the lambda reach its API client.
            FetchAndMapLambda(this@PageRepository, query).invoke()
        }
    }
}
