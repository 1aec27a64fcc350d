/*
 * Runs one record query as a flow step and emits Unit once it succeeds; the response data itself
 * is discarded.
 */
package app.home3

import app.compose.util.ComposeUtils
import app.result2.toResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Unit>.loadRecords(
    recordId: Long?,
    coinId: Long,
    currency: List<String>
) {
    // A non-null recordId selects the by-ID query; null falls back to the time-based query.
    if (recordId != null) {
        // 有記錄 ID 時依 ID 查詢
        val response2 =
            ComposeUtils.service().queryPfById(recordId, coinId, currency)
        // getOrThrow raises on failure, so emit is skipped and the exception goes to the
        // collector.
        response2.toResult().getOrThrow()

        emit(Unit) // 發送完成訊號
    } else {
        // 無記錄 ID 時依時間查詢
        val response = ComposeUtils.service().queryPfByTime(coinId, currency)
        response.toResult().getOrThrow()

        emit(Unit) // 發送完成訊號
    }
}
