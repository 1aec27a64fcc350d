package app.core5

import api.ApiClient
import cache.CacheService
import app.settings.model.AppComponent
import jy.y_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class DefaultSettings : CacheService {
    /**
     * By default the client comes from AppComponent and work runs on the IO dispatcher.
     */
    constructor(
        prefs: ApiClient = AppComponent.instance.apiClient(),
        dispatcher: CoroutineDispatcher = Dispatchers.IO
    )

    /**
     * Alternative form built from a value and its y_2 format.
     */
    constructor(value: String, format: y_2)
}
