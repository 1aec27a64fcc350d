/*
 * Runs a preload step on the dispatcher held in r0_2.c and returns the Result of the store's
 * fetchByRange call. Before fetching, it makes sure the service locator's instance cache holds a
 * ModuleInitializer, creating and initializing one under a lock when the lookup misses. It then
 * passes a MediaBatch built from an ItemList to the store.
 */
package async

import androidx.emoji2.text.x_2
import app.locator.ServiceLocator
import app.booking.SuspendAction
import app.cache.CacheService
import app.core3.BaseInitializer
import app.capture.ItemList
import app.media.MediaBatch
import app.modules.ModuleInitializer
import app.services.AppServices
import app.settings8.ApiClient
import app.util3.ApiClientHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import tx.r0_2

class ModulePreloader: SuspendAction,CacheService {
    /**
     * Resolved once, when the instance is constructed, from the shared holder, so every preload
     * call goes through this same client.
     */
    val store: ApiClient = ApiClientHolder.instance.apiClient()
    val dispatcher: CoroutineDispatcher = r0_2.c

    override suspend fun preload(): Result<Any?> {
        return withContext(dispatcher) {
            val serviceLocator = AppServices.serviceLocator()
            // The cache is keyed by the class object's own class
            val moduleInitializer = serviceLocator.instanceCache[ModuleInitializer::class.java.javaClass] as? ModuleInitializer
                ?: synchronized(ServiceLocator::class.java) {
                    // The instance is created by reflection, so ModuleInitializer must have a
                    // no-argument constructor. It is initialized before being stored, so this code
                    // never puts an uninitialized instance into the cache.
                    val created = ModuleInitializer::class.java.getDeclaredConstructor().newInstance() as BaseInitializer
                    created.initialize(serviceLocator.config, serviceLocator.environment, x_2(serviceLocator.host))
                    serviceLocator.instanceCache[ModuleInitializer::class.java.javaClass] = created
                    created as ModuleInitializer
                }
            // Every ItemList element is cast to CacheEntry, so an element of any other type makes
            // the map throw ClassCastException.
            val batch = MediaBatch(
                ItemList(emptyList()).items
                    .map { it as CacheEntry }
            )
            store.fetchByRange(batch)
        }
    }
}
