/*
 * Refreshes the shared state when enabled. It sets the state to IDLE, then runs a quota check
 * wrapped in retry and continuation layers. For each value that check lets through, it loads
 * forecast settings with their own retry layer and publishes them as an ItemsState. The handler
 * given to the settings ResilientFlow sets the state to LOADING.
 */
package app.prefetch

import app.bootstrap2.ActionState
import app.bootstrap2.ItemsState
import app.data2.DefaultTextValue
import app.flow8.ColdFlow
import app.flow8.ResilientFlow
import app.flow8.RetryingFlow
import app.flows.collectEach
import app.flows.shared
import app.forecast.ForecastSettings
import app.settings9.ConnectionRetry
import request.defaults.DefaultRequestContinuation

class RefreshAction(private val cache: PrefetchCache) {
    suspend operator fun invoke(enabled: Boolean) {
        // When disabled, the state keeps whatever was last emitted.
        if (!enabled) return

        cache.eventFlow.emit(ActionState.IDLE)
        val quotaCheck = ColdFlow<Unit> {
            // A false status throws DefaultTextValue and a failed fetch is rethrown, so in both
            // cases no Unit is emitted.
            if (!cache.stateStore.fetchQuotaStatus().getOrThrow()) {
                throw DefaultTextValue()
            }
            emit(Unit)
        }
        val retriedQuotaCheck = RetryingFlow(quotaCheck, ConnectionRetry(cache))
        val guardedQuotaCheck = ResilientFlow(retriedQuotaCheck, DefaultRequestContinuation(cache, 2))
        guardedQuotaCheck.shared().collectEach { _ ->
            // Quota check passed: load the settings and publish them as the new state
            val settingsFlow = ColdFlow<ForecastSettings> {
                emit(cache.timeSource.load().getOrThrow())
            }
            val retriedSettings = RetryingFlow(settingsFlow, retryPolicy())
            val guardedSettings = ResilientFlow(retriedSettings) { _ ->
                cache.eventFlow.emit(ActionState.LOADING)
            }
            // Each settings value replaces the whole state rather than merging into it.
            guardedSettings.shared().collectEach { settings ->
                cache.eventFlow.emit(ItemsState(settings))
            }
        }
    }
}
