/*
 * Stores the given millis as startTime, then reflows syncSet's flow through an EntryMapper and an
 * EntryProcessor.
 */
package app.sync15

import app.viewmodel.reflowState
import composeutils.ComposeUtils
import sync.EntryMapper

suspend fun SyncService.scheduledUpdate(timeoutMillis: Long) {
    startTime = timeoutMillis
    reflowState(
        flow = ComposeUtils.awaitFlow(syncSet),
        transform = EntryMapper(timeoutMillis, this),
        onEvent = EntryProcessor(null),
    )
}
