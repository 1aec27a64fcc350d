/*
 * Feeds each distinct secondImage value of the notice state to SecondImageBinder.
 */
package app.guide

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Collects the second image of [viewModels.perUiNoticeState].
 */
internal class ThirdImageCollector(private val f: StepGuideFragment) {
    suspend fun run() {
        // Equal bitmaps in a row are dropped, so other state changes don't rebind the view.
        f.viewModels.perUiNoticeState.map { it.secondImage }.distinctUntilChanged().collectLatest(SecondImageBinder(f))
    }
}
