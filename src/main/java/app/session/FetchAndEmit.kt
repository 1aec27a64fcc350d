/*
 * Runs one SuspendAction and emits a single result for it: Success(id) when no exception is
 * returned, otherwise ApiError(id) with the exception message or the configured generic error
 * text.
 */
package app.session

import app.booking.SuspendAction
import app.error2.ApiError
import app.error2.AppResult
import app.error2.Success
import app.util5.AppUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<AppResult<*>>.fetchAndEmit(
    source: SuspendAction,
    id: Int
) {
    val exception = source.execute().exceptionOrNull()
    emit(
        if (exception == null) Success(id)
        else ApiError(id, exception.message ?: AppUtils.getConfig().genericError.text)
    )
}
