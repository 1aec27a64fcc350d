/*
 * Emits SyncCommand.RESUME on the bridge's syncChannel. The scope argument is not used, and the
 * call suspends for as long as emit does.
 */
package app.core5

import app.web.bridge.WebSyncBridge
import kotlinx.coroutines.CoroutineScope
import sync.SyncCommand

class SyncResumeCoroutine(private val settings: WebSyncBridge) {
    suspend operator fun invoke(scope: CoroutineScope) {
        settings.syncChannel.emit(SyncCommand.RESUME)
    }
}
