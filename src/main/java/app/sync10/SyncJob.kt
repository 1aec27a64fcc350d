/*
 * Builds a view model that combines a state flow from the shared settings provider with the sync
 * task stream and collects the pairs, handing syncRefresh to collectState.
 */
package app.sync10

import action.OpenUrl
import app.cache.ui.SyncTarget
import app.locator.ServiceLocator
import app.settings9.DefaultSettingsProvider as PrefsStore
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import utils.ComposeUtils

/** 동기화 Job viewmodel */
class SyncJob : BaseViewModel() {
    /**
     * While this is null, syncRefresh posts nothing.
     */
    var syncStore: SyncTarget? = null

    // Reuses the registered store, or creates and registers a new one.
    private val cache: PrefsStore = run {
        val key = PrefsStore::class
        // The class itself is the map key, so every caller asking for this type shares one
        // instance.
        ServiceLocator.instances[key] as? PrefsStore
            ?: (ServiceLocator.create(key) as PrefsStore).also { ServiceLocator.instances[key] = it }
    }

    override fun isSpecialScreen(): Boolean = false

    override suspend fun loadInitial() {
        val store = cache
        // combine emits its first pair only once both flows have emitted, and after that on each
        // new value from either.
        val flow = combine(
            ComposeUtils.getStateFlow(store, true),
            flow { emitAll(ComposeUtils.syncTasks()) }.flowOn(Dispatchers.IO),
            ::Pair
        ).flowOn(Dispatchers.IO)
        collectState(flow, { syncRefresh() }, { })
    }

    /** The push message's link is handed to the screen, which opens it. */
    private fun syncRefresh() {
        syncStore?.let { post(OpenUrl(it.title, it.link.url)) }
    }

    /**
     * Refreshing does nothing here.
     */
    override suspend fun refresh() {}

    /**
     * Each call builds and collects a fresh combined flow.
     */
    override suspend fun onProcess() {
        loadInitial()
    }
}
