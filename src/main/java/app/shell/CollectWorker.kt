/*
 * Gets an ApiClient from AppComponent.instance, picks Dispatchers.Default and creates an AuthCache
 * at construction. loadItems then runs submitItems on that dispatcher and returns its Result.
 */
package app.shell

import app.api.ApiClient
import app.bitmap.AuthCache
import app.cache.CacheService
import app.di.AppComponent
import app.mapping.ItemMapping
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CollectWorker : CacheService {
    internal val store: ApiClient
    private val dispatcher: CoroutineDispatcher
    private val settings: AuthCache

    init {
        // Read once at construction, so AppComponent.instance must be ready before this worker is
        // created.
        this.store = AppComponent.instance.apiClient()
        this.dispatcher = Dispatchers.Default
        this.settings = AuthCache()
    }

    suspend fun loadItems(items: List<ItemMapping>): Result<Unit> {
        // Runs submitItems (UploadContinuation.kt) on the shared dispatcher with the caller's list.
        return withContext(this.dispatcher) { submitItems(items) }
    }
}
