/*
 * Maps three visibility flags out of the notice state and hands each new combination to
 * VisibilityUpdater.
 */
package app.guide

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Collect perUiNoticeState — observes [viewModels.perUiNoticeState]
 */
internal class CombinedStateCollector(private val f: StepGuideFragment) {
    suspend fun run() {
        // Nothing updates until all three flows have emitted; the bare collect() only drives the
        // chain, since the combine transform does the work.
        combine(
            f.viewModels.perUiNoticeState.map { it.firstVisible }.distinctUntilChanged(),
            f.viewModels.perUiNoticeState.map { it.thirdVisible }.distinctUntilChanged(),
            f.viewModels.perUiNoticeState.map { it.fourthVisible }.distinctUntilChanged()
        ) { a, b, c -> VisibilityUpdater(f).update(a, b, c) }.collect()
    }
}
