/*
 * Converts two optional ItemMapping lists into ResultCode lists and submits them together as one
 * ListPair through the ApiClient on the IO dispatcher. When the call succeeds, it clears the
 * AuthCache code tied to each list that was supplied. A null list stays null in the ListPair, and
 * its code is left alone. An empty but non-null list still triggers its clear.
 */
package app.payment

import app.bitmap.AuthCache
import app.contacts2.ResultCode
import app.serial.pairs.ListPair
import app.mapping.ItemMapping
import app.api.ApiClient
import app.di.AppComponent
import app.service.CacheService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DataRepository : CacheService {
    private val settingsStore: ApiClient = AppComponent.instance.apiClient()
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    val logger: AuthCache = AuthCache()
    suspend fun fetchPairs(sourceLinks: ArrayList<ItemMapping>?, targetLinks: ArrayList<ItemMapping>?): Result<Unit> {
        return withContext(ioDispatcher) {
            val convertedField = sourceLinks?.map { ResultCode(
                    it.code,
                    it.value
            ) }?.toCollection(ArrayList())
            val convertedLinks =
                    targetLinks?.map { ResultCode(it.code, it.value) }
                            ?.toCollection(ArrayList())
            // The Result from onSuccess is also what withContext returns, so a failure reaches the
            // caller as it is and skips both clears.
            settingsStore.submitForm(
                    ListPair(
                            convertedField,
                            convertedLinks
                    )
            ).onSuccess {
                if (sourceLinks != null) {
                    AuthCache.clearForCode(10602)
                }
                if (targetLinks != null) {
                    AuthCache.clearForCode(10601)
                }
            }
        }
    }
}
