package app.network4

import app.bootstrap2.AppInitializer
import app.cache.CacheService
import app.di.AppComponent
import ez.e_2
import identity.IdentityStore
import tx.r0_2

/**
 * Repository for secure network operations.
 */
class RemoteRepository : CacheService {
    val config = AppInitializer.instance.requireSdk().config
    val storage = IdentityStore.create()
    val api = AppComponent.instance.apiClient()
    val dispatcher = r0_2.c

    // Runs the signed request on the repository's dispatcher
    suspend fun fetch(id: String, name: String): Result<Any?> = e_2.P1(dispatcher) {
        // The job takes name before id, the reverse of this method's parameters.
        SignedRequestJob(this@RemoteRepository, name, id).run()
    }
}
