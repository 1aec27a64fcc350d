/*
 * View model that gets a DefaultSettingsProvider from ServiceLocator. On refresh it merges the
 * provider's loading state and items into ErrorState values and posts them.
 */
package app.search3

import utils.ComposeUtils
import app.settings9.DefaultSettingsProvider as DefaultMetrics
import app.locator.ServiceLocator
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

class SyncWorker : BaseViewModel() {
    // Cached lookup; created and stored on first use
    val repository: DefaultMetrics = run {
        val type = DefaultMetrics::class
        val instances = ServiceLocator.instances
        // If the registry holds nothing of this type under the key, as? yields null, and a new
        // instance is created and stored.
        instances[type] as? DefaultMetrics
            ?: (ServiceLocator.create(type) as DefaultMetrics).also { instances[type] = it }
    }

    override suspend fun loadInitial() {
    }

    override suspend fun refresh() {
        // combine emits only after all three flows have emitted, then again on each new value; the
        // third value goes unused.
        val flow = combine(
            ComposeUtils.getStateFlow(repository, false),
            ComposeUtils.getItems(repository),
            ComposeUtils.syncTasks()
        ) { isLoading, items, currentState ->
            ErrorState(
                isLoading = isLoading,
                items = items,
                error = null
            )
        }.flowOn<ErrorState>(Dispatchers.IO)
        collectState(flow, { newState -> this.postState(newState) }, { })
    }

    /**
     * Returns null for a null value, otherwise a new StringBuffer holding it.
     */
    fun toStringBuffer(value: String?) = value?.let(::StringBuffer)

    override suspend fun onProcess() {
    }
}
