/*
 * The throwable is ignored, and every error simply triggers another sync attempt.
 */
package app.sync15

suspend fun SyncService.retryOnError(error: Throwable) {
    retrySync()
}
