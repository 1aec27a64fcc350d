/*
 * Wraps the given text in a SyncMessage and emits it on the bridge's syncChannel, suspending for
 * as long as emit does.
 */
package app.core5

import app.web.bridge.WebSyncBridge
import kotlinx.coroutines.CoroutineScope
import sync.SyncMessage

class MessageSendCoroutine(private val settings: WebSyncBridge, private val message: String) {
    suspend operator fun invoke(scope: CoroutineScope) {
        settings.syncChannel.emit(SyncMessage(message))
    }
}
