package app.services

import app.core5.Scheduler
import app.sync.SyncSource

/** Asks for the collected data to be synced again once the app returns from the background. */
class BackgroundSyncTask {
    suspend fun syncAndUpdate() {
        SyncSource.send(Scheduler.DEFAULT)
    }
}
