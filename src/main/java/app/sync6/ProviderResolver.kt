/*
 * Chooses one of three stored string maps by a settings key and builds a Result from it on the IO
 * dispatcher through BuildResultCoroutine, which receives the key, this resolver and the map.
 */
package app.sync6

import app.bitmap.AuthCache
import app.cache.CacheService
import app.di.AppComponent
import app.products.ProductStore
import app.settings.SettingsKey
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProviderResolver : CacheService {

    val client: ProductStore = AppComponent.productStore()
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
    val store: AuthCache = AuthCache()

    suspend fun resolveMap(key: SettingsKey): Result<Any?> {
        // Each of the three keys, by position, selects its own string map.
        val mapKey = when (key.ordinal) {
            0 -> "LsowmetimfoldBaknxecvuwwPjmwckvlxmlTwdbggjjgwhrUrjudvu"
            1 -> "UmkjglmxeQbxnsebtWpwtepgjGjxtrsoagrpkEexgvfebzzmb"
            2 -> "DyjcjeqtefWrgcfpcnnnFtduivqlmqbaXdaakftwpiUjrcqocst"
            else -> throw NoWhenBranchMatchedException()
        }
        // getAllStrings is an argument, so it runs on the caller's context before withContext
        // switches to IO.
        return withContext(dispatcher, BuildResultCoroutine(key, this, store.getAllStrings(mapKey)))
    }
}
