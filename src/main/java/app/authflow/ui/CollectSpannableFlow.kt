/*
 * Collects a deduplicated stateView flow and passes each value, asserted to be a non-null Int, to
 * BindSpannableTitle to refresh the subtitle.
 */
package app.authflow.ui

import app.image.FlowProducer
import coroutine.CoroutineScope
import coroutine.FlowBuilders

class CollectSpannableFlow(private val owner: ReaderFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val stateFlow = FlowBuilders.distinctUntilChanged(FlowProducer(owner.getViewModel().stateView, 22))
        FlowBuilders.collectLatest(stateFlow) { value -> BindSpannableTitle(owner)(((value as Int?)!!.toInt())) }
    }
}
