/*
 * Loads remote configuration on a dispatcher, which defaults to IO, and turns the API's nullable
 * fields into a RemoteConfig with fixed fallbacks.
 */
package app.config18

import app.api.ApiClient
import app.di.AppComponent
import app.model.RemoteConfig
import app.remote.ConfigProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Owns the injected [ApiClient].
 */
class ConfigLoader(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val configSource: ApiClient = AppComponent.instance.apiClient()
) : ConfigProvider {

    /**
     * A failed fetch passes through map unchanged. On success, missing fields are replaced: a null
     * label becomes "", a null count becomes 5 and null items becomes an empty list.
     */
    suspend fun fetchConfig(): Result<RemoteConfig> {
        return withContext(dispatcher) {
            configSource.fetchCurrent().map { dto ->
                RemoteConfig(
                    label = dto.label ?: "",
                    count = dto.count ?: 5,
                    items = dto.items ?: emptyList()
                )
            }
        }
    }
}
