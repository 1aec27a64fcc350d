package app.prefetch

import app.analytics.AnalyticsReporter
import app.bootstrap2.ActionState
import app.booking.Prefetcher
import app.coroutines.Coroutines
import app.detail.ForecastLoader
import app.events.EventSink
import app.flow8.CoroutineScopeHolder
import app.flow8.ItemListStyle
import app.ids.IdRepository
import app.quota.QuotaRepository
import app.ui.createChannel
import java.util.ArrayDeque

/**
 * Shared state for the prefetch actions; every action reads and writes through one instance.
 */
class PrefetchCache : Prefetcher {
    val pageStore = IdRepository()
    val stateStore = QuotaRepository()
    val localCache: EventSink = AnalyticsReporter()
    val timeSource = ForecastLoader()
    /**
     * Starts as FAILED until a refresh emits IDLE.
     */
    val eventFlow: ItemListStyle = Coroutines.stateFlowOf(ActionState.FAILED)

    val eventEmitter = CoroutineScopeHolder(eventFlow)
    /**
     * Two 5000 entries here and two 10000 entries below, kept in queue order.
     */
    val retryDelays = ArrayDeque<Long>(listOf(5000, 5000))
    val backoffDelays = ArrayDeque<Long>(listOf(10000, 10000))

    val requestChannel = createChannel()
    /**
     * Starts at -1 before any value is set.
     */
    var lastTimestamp = -1L
}
