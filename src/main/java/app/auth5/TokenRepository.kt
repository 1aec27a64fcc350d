/*
 * Keeps the backend in step with one stored key: refreshToken moves to the IO dispatcher, holds a
 * mutex, returns at once when IdentityStore already holds the same key, and otherwise sends it
 * with a per-install UUID through the API client. The key is saved locally only when that call
 * succeeds.
 */
package app.auth5

import app.bootstrap2.AppInitializer
import app.bootstrap2.SdkFacade
import app.http.StatusException
import data.Repository
import app.di.AppComponent
import identity.IdentityStore
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.text.Messages
import prefs.PrefKeys
import kotlinx.coroutines.Dispatchers

class TokenRepository : Repository {
    private val preferences = IdentityStore.getInstance()
    private val api = AppComponent.instance.apiClient()
    private val dispatcher = Dispatchers.IO
    /**
     * Serializes refreshToken so two concurrent calls cannot both read a stale stored key and both
     * send it.
     */
    private val mutex = Mutex()

    /** Sends the token to the backend unless it is already the stored one, and stores it once the call succeeds. */
    suspend fun refreshToken(key: String): Result<Unit> {
        return withContext(dispatcher) {
            mutex.withLock {
                if (key == preferences.readString(PrefKeys.RhwkqueczjCaxlywXpilakweEiodkjyxjRbozpq)) {
                    return@withLock Result.success(Unit)
                }
                if (key.isEmpty()) {
                    throw StatusException(-1, Messages.OzieylindwswhQxcaltxyJjrhoasblQobycicwyjnyNoqrcdstfspbh.text())
                }
                val nativeValue = AppInitializer.instance
                val currentMode = SdkFacade.requireSdk().mode
                val cachedUuid = preferences.getOrCreateUuid()
                val result = api.fetchTriple(key, "com.dorsanix.sivq", cachedUuid)
                // A failed result leaves the stored key unchanged and is returned as is, so a
                // later call with the same key sends it again.
                if (result.isSuccess) {
                    preferences.saveValue(PrefKeys.RhwkqueczjCaxlywXpilakweEiodkjyxjRbozpq, key)
                }
                result
            }
        }
    }
}
