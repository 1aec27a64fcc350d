/*
 * Starts a session only while syncing is off, so repeated calls do nothing.
 */
package app.sync15

suspend fun SyncService.startSession() {
    if (!syncSet.enabled) {
        syncSet.enabled = true
        lastSyncTime = System.currentTimeMillis()
        retryCount = 0
        flushQueue()
    }
}
