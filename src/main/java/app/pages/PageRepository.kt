package app.pages

import app.api.ApiClient
import app.cache.CacheService
import app.di.AppComponent
import app.sync6.RemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PageRepository : CacheService {

    /**
     * The client from AppComponent must also be a RemoteDataSource, or the cast in loadPage throws
     * ClassCastException.
     */
    private val pageSource: ApiClient =
        AppComponent.instance.apiClient()

    private val dispatcher = Dispatchers.IO

    // Runs the remote lookup on the injected dispatcher and hands back its result unchanged.
    suspend fun loadPage(pageIndex: Int, pageKey: String): Result<Any?> =
        withContext(dispatcher) {
            (pageSource as RemoteDataSource)
                .fetchByIndex(pageIndex, pageKey)
        }
}
