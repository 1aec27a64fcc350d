package app.shell

import app.bitmap.AuthCache
import b00.AppComponent
import ez.Coroutines
import ks.CacheService
import mk.ProductStore
import tx.DefaultDispatcher
import tx.TaskDispatcher

class CollectWorker : CacheService {
    private val store: ProductStore
    private val dispatcher: TaskDispatcher
    private val settings: AuthCache

    /**
     * Dependencies are resolved once, at construction, so AppComponent.instance must be ready
     * before a worker is created.
     */
    init {
        this.store = AppComponent.instance.productStore()
        this.dispatcher = DefaultDispatcher.shared
        this.settings = AuthCache()
    }

    suspend fun loadItems(items: MutableList<*>): Result<Any?> {
        // Runs UploadContinuation on the shared dispatcher, passing this worker and the caller's
        // list.
        return Coroutines.runInContext(this.dispatcher, UploadContinuation(this, items, null))
    }
}
