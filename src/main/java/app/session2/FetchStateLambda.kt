package app.session2

import app.bootstrap2.AppInitializer
import app.camera4.ReceiveContext
import kotlinx.coroutines.flow.updateAndGet

/**
 * State-only refresh of the status. A cached [cachedVersion] is used as is. Without an
 * install id the current status is kept. Otherwise the status comes from the remote list.
 */
internal suspend fun AccountSyncService.fetchStateLambda(): Result<ReceiveContext> = runCatching {
    val current = scope.value

    val cached = cachedVersion
    // A cached version takes priority over the remote list. A failed remote fetch throws, so
    // runCatching returns a failure and scope stays unchanged.
    val newStatus = when {
        cached != null -> cached
        AppInitializer.getInstallId().isEmpty() -> current.status
        else -> fetchRemoteList().getOrThrow().status
    }
    val newState = current.copy(status = newStatus)
    scope.updateAndGet { newState }
}
