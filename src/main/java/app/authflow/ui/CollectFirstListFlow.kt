/*
 * Collects a deduplicated stateView flow and hands each list to UpdateFirstRecyclerList;
 * collectLatest cancels an unfinished update when a newer list arrives.
 */
package app.authflow.ui

import app.image.FlowProducer
import coroutine.CoroutineScope
import coroutine.FlowBuilders

class CollectFirstListFlow(private val owner: ReaderFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val stateFlow = FlowBuilders.distinctUntilChanged(FlowProducer(owner.getViewModel().stateView, 19))
        FlowBuilders.collectLatest(stateFlow) { value -> UpdateFirstRecyclerList(owner)(value) }
    }
}
