/*
 * Loads status values through the API client on the IO dispatcher and turns them into a list of
 * event codes.
 */
package app.ids

import app.api.ApiClient
import app.di.AppComponent
import app.event.EventType
import app.service.CacheService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IdRepository : CacheService {
    /**
     * The client is fetched from the app component once, when the repository is built.
     */
    private val source: ApiClient = AppComponent.instance.apiClient()
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    suspend fun fetchIds(): Result<List<Int>> = withContext(dispatcher) {
        // A failed fetch stays the same failure, and any item that EventType.fromValue maps to
        // null is dropped, so the list can be shorter than the response.
        source.fetchStatus().map { list ->
            list.mapNotNull { item ->
                EventType.fromValue(item)?.code
            }
        }
    }
}
