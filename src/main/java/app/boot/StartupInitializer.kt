package app.boot

import api.ApiClient
import cache.CacheService
import component.AppComponent
import dispatch.DefaultDispatcher
import scheduling.CoroutineDispatcher

/**
 * Constructing this resolves the API client and the background dispatcher and keeps no state.
 */
class StartupInitializer : CacheService {
    init {
        // Both values are resolved here but not kept.
        val apiClient: ApiClient = AppComponent.instance.apiClient()
        val scope: CoroutineDispatcher = DefaultDispatcher.background
    }
}
