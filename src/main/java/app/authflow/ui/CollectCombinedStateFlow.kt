/*
 * Collects a deduplicated flow read from the view model's stateView and passes it to
 * attachHandlers with two ScreenEventHandler instances in modes 0 and 1, which either track or
 * dispatch rows.
 */
package app.authflow.ui

import app.image.FlowProducer
import app.ui.ActivityResultContract
import coroutine.CoroutineScope
import coroutine.FlowBuilders

class CollectCombinedStateFlow(private val owner: ReaderFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val combined = FlowBuilders.distinctUntilChanged(FlowProducer(owner.getViewModel().stateView, 21))
        val mapped = ActivityResultContract.attachHandlers(
            combined,
            ScreenEventHandler(owner, 0),
            ScreenEventHandler(owner, 1)
        )
        FlowBuilders.collectAll(mapped)
    }
}
