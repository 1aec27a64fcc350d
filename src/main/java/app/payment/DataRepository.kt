package app.payment

import app.bitmap.AuthCache
import app.contacts2.ResultCode
import app.serial.pairs.ListPair
import app.mapping.ItemMapping
import app.store.ProductStore
import app.core.AppComponent
import app.service.CacheService
import kotlinx.coroutines.withContext

class DataRepository : CacheService {
    private val settingsStore: ProductStore = AppComponent.instance.productStore()
    private val ioDispatcher: tx.c0_2 = tx.r0_2.c
    val logger: AuthCache = AuthCache()
    /**
     * Runs on ioDispatcher. A null list is sent as null. After a successful submit only the
     * non-null lists clear their cache code. A failed submit clears neither code, and its Result
     * is returned as is.
     */
    suspend fun fetchPairs(sourceLinks: ArrayList<ItemMapping>?, targetLinks: ArrayList<ItemMapping>?): Result<Unit> {
        return withContext(ioDispatcher) {
            val convertedField = sourceLinks?.map { ResultCode(
                    it.first,
                    it.second
            ) }?.toCollection(ArrayList())
            val convertedLinks =
                    targetLinks?.map { ResultCode(it.first, it.second) }
                            ?.toCollection(ArrayList())
            settingsStore.submitForm(
                    ListPair(
                            convertedField,
                            convertedLinks
                    )
            ).onSuccess {
                if (sourceLinks != null) {
                    logger.clearForCode(10602)
                }
                if (targetLinks != null) {
                    logger.clearForCode(10601)
                }
            }
        }
    }
}
