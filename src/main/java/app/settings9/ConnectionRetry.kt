/*
 * Flow helpers: one emits whether a loaded config has a non-blank index URL, and the other decides
 * whether to retry, waiting a queued delay first.
 */
package app.settings9

import app.config5.AppConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import app.prefetch.PrefetchCache
import app.data2.BlankTextValue
import app.data2.DefaultTextValue
import app.util5.getCurrentTimeMillis

class ConnectionRetry {

    suspend fun combine(collector: FlowCollector<Boolean>, first: Result<*>, second: Result<*>) {
        // Only the second result is read; a failure or a non-AppConfig value throws here.
        val cfg = second.getOrThrow() as AppConfig
        collector.emit(cfg.indexH5Url.isNotBlank())
    }

    suspend fun shouldRetry(prefetch: PrefetchCache, cause: Throwable): Boolean {
        if (cause is DefaultTextValue) {
            // Give up once more than three minutes have passed since the recorded timestamp
            if (prefetch.lastTimestamp != -1L &&
                getCurrentTimeMillis() - prefetch.lastTimestamp > 180000L) {
                throw BlankTextValue()
            }
            // Each poll removes the head, so retryDelays drain before backoffDelays, and 15000 ms
            // is used once both are empty.
            val retryDelay = (prefetch.retryDelays.poll() ?: prefetch.backoffDelays.poll())
                ?: 15000L
            delay(retryDelay)
            return true
        } else {
            return false
        }
    }
}
