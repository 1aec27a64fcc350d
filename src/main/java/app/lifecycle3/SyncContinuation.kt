/*
 * Sends Scheduler.DEFAULT to SyncSource from inside a suspending scope.
 */
package app.lifecycle3

import app.core5.Scheduler
import app.sync.SyncSource
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.syncContinuation() {
    SyncSource.send(Scheduler.DEFAULT)
}
