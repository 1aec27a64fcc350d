/*
 * Fetches the session and emits its unwrapped data once; on failure getOrThrow throws before
 * anything is emitted.
 */
package app.home3

import app.compose.util.ComposeUtils
import app.result2.toResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<FallbackSensorConfig>.refreshSession() {
    val response = ComposeUtils.service().fetchSession()
    val data = response.toResult().getOrThrow()
    emit(data)
}
