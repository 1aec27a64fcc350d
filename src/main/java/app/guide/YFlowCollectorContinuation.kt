package app.guide

import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the latest values of the view model's step flow with [StepFlowHandler].
 */
internal class YFlowCollectorContinuation(private val f: StepGuideFragment) {
    suspend fun run() {
        // collectLatest cancels the handler's unfinished run when a newer step arrives.
        f.viewModels.stepFlow.collectLatest(StepFlowHandler(f))
    }
}
