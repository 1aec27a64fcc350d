package app.detail

import api.ApiClient
import cache.CacheService
import ez.e_2
import injection.AppComponent
import tx.c0_2
import tx.r0_2

class KeyedLoader : CacheService {
    private val api: ApiClient = AppComponent.instance.apiClient()
    private val context: c0_2 = r0_2.c

    /**
     * Runs the lookup for key on the stored context and returns the outcome as a Result.
     */
    suspend fun fetch(key: String): Result<Any?> {
        return e_2.P1(context, MapResponseCoroutine(this, key))
    }
}
