/*
 * Reports a failure by posting false events and the throwable's message, which may be null. It
 * then reloads and dispatches DisabledResult(true).
 */
package app.sync15

import app.cache.ui.ActionBus
import app.content2.BooleanEvent
import app.content2.BooleanStateEvent
import app.data2.DisabledResult
import errors.ErrorMessage

suspend fun SyncService.reportError(error: Throwable) {
    postEvent(BooleanEvent(false))
    postEvent(BooleanStateEvent(false))
    postEvent(ErrorMessage(error.message))
    loadInitial()
    ActionBus.dispatch(DisabledResult(true))
}
