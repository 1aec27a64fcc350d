/*
 * Fetches items by running SyncItemsJob entirely on the dispatcher held here. The job reads this
 * class's API client, and its Result is returned as is.
 */
package app.items3

import api.ApiClient
import cache.CacheService
import app.settings.model.AppComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ItemFetcher : CacheService {
    val context: ApiClient = AppComponent.instance.apiClient()
    val dispatcher: CoroutineDispatcher = tx.r0_2.c

    suspend fun fetchItems(): Result<List<Any>> = withContext(dispatcher) {
        SyncItemsJob(owner = this@ItemFetcher).run()
    }
}
