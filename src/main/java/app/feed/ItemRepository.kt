package app.feed

import app.bitmap.AuthCache
import cache.CacheService
import core.AppComponent
import kotlinx.coroutines.withContext
import tx.r0_2

class ItemRepository : CacheService {

    private val api = AppComponent.instance.productStore()

    private val dispatcher = r0_2.c

    private val store = AuthCache()

    suspend fun loadItems(r: ArrayList<Any?>) = withContext(dispatcher) {
        ItemUploadJob(this@ItemRepository, r).start()

    }

}
