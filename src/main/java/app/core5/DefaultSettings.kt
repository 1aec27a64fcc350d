/*
 * A CacheService whose only constructor defaults its ApiClient from AppComponent.instance and its
 * dispatcher to Dispatchers.IO, so it can be built with no arguments.
 */
package app.core5

import api.ApiClient
import app.cache.CacheService
import app.di.AppComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class DefaultSettings : CacheService {
    constructor(
        prefs: ApiClient = AppComponent.instance.apiClient(),
        dispatcher: CoroutineDispatcher = Dispatchers.IO
    )
}
