package app.sync3

import app.uistate.ErrorEvent

/** Shows a failed refresh of [owner] as an ErrorEvent with the failure's message. */
class RefreshHandler(val owner: SyncManager) : suspend (Throwable) -> Unit {
    override suspend fun invoke(e: Throwable) {
        owner.postState(ErrorEvent(e.message))
    }
}
