package app.boot

import api.ApiClient
import app.cache.CacheService
import app.di.AppComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Constructing this resolves the API client and the background dispatcher and keeps no state.
 */
class StartupInitializer : CacheService {
    init {
        // Both values are resolved here but not kept.
        val apiClient: ApiClient = AppComponent.instance.apiClient()
        val scope: CoroutineDispatcher = Dispatchers.IO
    }
}
