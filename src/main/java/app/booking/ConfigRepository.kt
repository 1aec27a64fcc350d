/*
 * Repository whose loadConfig runs the cache-then-remote lookup of loadCachedConfig on the IO
 * dispatcher, using the data source, dispatcher and cache key held here.
 */
package app.booking

import app.config5.AppConfig
import app.core3.Environment
import app.sync6.RemoteDataSource
import app.di.AppComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import data.Repository

class ConfigRepository : Repository {
    /**
     * Resolved once, when the repository is constructed.
     */
    val dataSource: RemoteDataSource = AppComponent.instance.remoteDataSource()
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
    val cacheKey: Environment = Environment.APP_CONFIG

    suspend fun loadConfig(key: String): Result<AppConfig> {
        return withContext(dispatcher) {
            loadCachedConfig(key)
        }
    }
}
