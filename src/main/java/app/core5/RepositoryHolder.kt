/*
 * A SuspendAction whose execute runs LoadPagesCoroutine on the given dispatcher, which is
 * Dispatchers.IO by default. loaded, lastPage and currentPage are public mutable state starting at
 * false, -1 and -1, and LoadPagesCoroutine receives them through this instance.
 */
package app.core5

import api.ApiClient
import cache.CacheService
import app.settings.model.AppComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.booking.SuspendAction

class RepositoryHolder(
    val prefs: ApiClient = AppComponent.instance.apiClient(),
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : SuspendAction, CacheService {
    var loaded = false
    var lastPage = -1
    var currentPage = -1

    override suspend fun execute(): Result<Any?> {
        return withContext(dispatcher, LoadPagesCoroutine(this))
    }
}
