package app.session2

import app.camera4.ReceiveContext
import app.state.SessionHolder
import kotlinx.coroutines.flow.update

/**
 * Manual "Clear All". It clears the auth state and the stored settings, cache and scheduler
 * state. It also empties the restored items and resets the session state.
 */
internal suspend fun AccountSyncService.clearAllLambda() {
    appInitializer.resetAppData()
    settings.clearAll()
    cache.clearAll()
    scheduler.clearAll()
    store.items.clear()
    store.itemResults.clear()
    store.active = false
    config.clear()
    scope.update { ReceiveContext() }
    SessionHolder.instance.current = null
    // Dropping the cache makes the next state refresh read the remote list again instead of the
    // cleared status.
    cachedVersion = null
}
