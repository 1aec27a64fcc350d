/*
 * Feeds each distinct firstImage value of the notice state to ImageBitmapBinder.
 */
package app.guide

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Collects the first image of [viewModels.perUiNoticeState].
 */
internal class SingleImageCollector(private val f: StepGuideFragment) {
    suspend fun run() {
        // collectLatest cancels an unfinished binding when a newer distinct image arrives.
        f.viewModels.perUiNoticeState.map { it.firstImage }.distinctUntilChanged().collectLatest(ImageBitmapBinder(f))
    }
}
