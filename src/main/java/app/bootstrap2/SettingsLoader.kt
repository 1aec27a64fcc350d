/*
 * A CacheService that takes its API client from AppComponent when built and keeps the IO
 * dispatcher.
 */
package app.bootstrap2

import app.cache.CacheService
import app.di.AppComponent
import kotlinx.coroutines.Dispatchers

class SettingsLoader : CacheService {
    private val apiClient = AppComponent.instance.apiClient()
    private val dispatcher = Dispatchers.IO
}
