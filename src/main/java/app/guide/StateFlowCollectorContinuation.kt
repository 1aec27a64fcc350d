package app.guide

import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the latest values of the notice view model's [resultFlow] with [ActionDispatchHandler].
 */
internal class StateFlowCollectorContinuation(private val f: StepGuideFragment) {
    suspend fun run() {
        // A new result cancels any dispatch still running for the previous one.
        f.noticeViewModel.value.resultFlow.collectLatest(ActionDispatchHandler(f))
    }
}
