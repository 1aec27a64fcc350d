/*
 * Holds the repositories, state flow, delay queues and request channel that the prefetch actions
 * share through one instance.
 */
package app.prefetch

import app.analytics.AnalyticsReporter
import app.bootstrap2.ActionState
import app.booking.Prefetcher
import app.detail.ForecastLoader
import app.events.EventSink
import app.ids.IdRepository
import app.quota.QuotaRepository
import app.bootstrap2.ActionStateBase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.ArrayDeque

class PrefetchCache : Prefetcher {
    val pageStore = IdRepository()
    val stateStore = QuotaRepository()
    val localCache: EventSink = AnalyticsReporter()
    val timeSource = ForecastLoader()
    /**
     * Starts as FAILED; only code holding this mutable flow can change it, while readers use
     * eventEmitter.
     */
    val eventFlow = MutableStateFlow<ActionStateBase>(ActionState.FAILED)

    val eventEmitter = eventFlow.asStateFlow()
    /**
     * Two queued delays of 5000 each; polling removes them, so each value is handed out once.
     */
    val retryDelays = ArrayDeque<Long>(listOf(5000, 5000))
    val backoffDelays = ArrayDeque<Long>(listOf(10000, 10000))

    /**
     * Default capacity is rendezvous, so a send suspends until a receiver takes it.
     */
    val requestChannel = Channel<Unit>()
    /**
     * Starts at -1, below any non-negative timestamp.
     */
    var lastTimestamp = -1L
}
