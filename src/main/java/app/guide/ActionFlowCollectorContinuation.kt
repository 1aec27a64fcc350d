package app.guide

import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the latest values of [viewModels.actionFlow] with [ActionCollectorContinuation].
 */
internal class ActionFlowCollectorContinuation(private val f: StepGuideFragment) {
    suspend fun run() {
        // A newer action cancels the previous handler, so handlers may be cut short.
        f.viewModels.actionFlow.collectLatest(ActionCollectorContinuation(f))
    }
}
