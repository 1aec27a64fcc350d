package app.sync10

import app.locator.ServiceLocator
import app.model.SyncItem
import app.prefs.PrefsStore
import app.util.refreshAwaiter
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** 동기화 Job viewmodel */
internal class SyncJob : BaseViewModel<SyncRefresh, SyncAction, SyncScreen, SyncDialog, SyncState, SyncFeed>() {
    var syncItem: SyncItem? = null

    // Reuses the registered store, or creates and registers a new one.
    private val cache: PrefsStore = run {
        val key = PrefsStore::class
        // The class itself is the key. A non-PrefsStore entry counts as absent and gets
        // overwritten.
        ServiceLocator.instances[key] as? PrefsStore
            ?: (ServiceLocator.create(key) as PrefsStore).also { ServiceLocator.instances[key] = it }
    }

    override val isSpecialScreen: Boolean
        get() = false

    override suspend fun loadInitial() {
        val store = cache
        // Waits until both flows have emitted once. After that, every emission from either flow
        // triggers another syncRefresh.
        combine(
            store.refreshAwaiter(true),
            flow { emitAll(store.checkJobFlow) }.flowOn(Dispatchers.IO),
            ::Pair
        ).flowOn(Dispatchers.IO).collectOnIo({ error -> handleError(error) }) {
            _state.intents.syncRefresh(SyncRefresh)
        }
    }

    override suspend fun onProcess() {
        // Each call starts a fresh collection.
        loadInitial()
    }

    override suspend fun onStop() {
        stop()
    }
}
