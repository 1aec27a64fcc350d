package app.guide

import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the latest values of [remoteFlow] with [FlowCollectorContinuation].
 */
internal class SFlowCollectorContinuation(private val f: StepGuideFragment) {
    suspend fun run() {
        // A new remote value cancels handling of the previous one still in progress.
        f.viewModels.remoteFlow.collectLatest(FlowCollectorContinuation(f))
    }
}
