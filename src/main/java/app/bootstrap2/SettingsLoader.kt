package app.bootstrap2

import cache.CacheService
import app.settings.model.AppComponent
import kotlinx.coroutines.Dispatchers

/**
 * Resolves the API client once at construction and keeps Dispatchers.IO.
 */
class SettingsLoader : CacheService {
    private val apiClient = AppComponent.apiClient()
    private val dispatcher = Dispatchers.IO
}
