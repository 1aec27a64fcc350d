/*
 * Reacts to a Boolean flag from the owner's flow. False asks the owner to retry the sync. True
 * resets the retry state, reloads, posts false events and disables syncing.
 */
package app.sync15

import app.content2.BooleanEvent
import app.content2.BooleanStateEvent
import app.flow8.FlowCollector

class FlagCollector(val owner: SyncService) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = onFlagChanged(value as Boolean)

    suspend fun onFlagChanged(flag: Boolean) {
        if (!flag) {
            owner.retrySync()
        } else {
            owner.retryCount = 0
            // -1 marks that no sync time is recorded. startSession later sets it to the current
            // time.
            owner.lastSyncTime = -1
            owner.loadInitial()
            owner.postEvent(BooleanEvent(false))
            owner.postEvent(BooleanStateEvent(false))
            owner.syncSet.enabled = false
        }
    }
}
