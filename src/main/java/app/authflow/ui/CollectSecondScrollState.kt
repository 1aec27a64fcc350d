/*
 * Collects the view model's retrySender and scrolls through ScrollSecondRecyclerOffset; a value
 * arriving during a pending scroll cancels that scroll.
 */
package app.authflow.ui

import coroutine.CoroutineScope
import coroutine.FlowBuilders

class CollectSecondScrollState(private val owner: ReaderFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        FlowBuilders.collectLatest(owner.getViewModel().retrySender) { value ->
            ScrollSecondRecyclerOffset(owner)((value as Int?)!!.toInt())
        }
    }
}
