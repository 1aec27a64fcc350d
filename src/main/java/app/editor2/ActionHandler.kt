/*
 * Chooses, by a fixed case index, which flow from the view model's cached ImageProcessor is
 * forwarded into a collector. Index 0 uses a flow gated on quality, index 1 one gated on
 * minHeight, and any other index uses its observed items, each wrapped in ReducedFlow with its own
 * index.
 */
package app.editor2

import app.checkout.ImageProcessor
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow

internal class ActionHandler(
    private val caseIndex: Int,
    private val viewModel: EditorViewModel
) {
    /**
     * The value must be Unit and the cache must hold an ImageProcessor, or a cast throws before
     * anything is emitted.
     */
    suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (caseIndex) {
            0 -> {
                val processor = (value as Unit).let {
                    viewModel.cache as ImageProcessor
                }
                // Quality 0 or more builds a flow from qualityBlock; a negative quality, such as
                // -1, gives an empty source instead.
                val sourceFlow = if (processor.quality >= 0) {
                    flow(qualityBlock(processor))
                } else {
                    emptyFlow()
                }
                collector.emitAll(ReducedFlow(sourceFlow, viewModel, 0))
            }
            1 -> {
                val processor = (value as Unit).let {
                    viewModel.cache as ImageProcessor
                }
                // Same gate on minHeight, but wrapped with index 5 instead of 0.
                val sourceFlow = if (processor.minHeight >= 0) {
                    flow(heightBlock(processor))
                } else {
                    emptyFlow()
                }
                collector.emitAll(ReducedFlow(sourceFlow, viewModel, 5))
            }
            else -> {
                val processor = (value as Unit).let {
                    viewModel.cache as ImageProcessor
                }
                // Any index other than 0 or 1 lands here, with no gate.
                val sourceFlow = processor.observeItems()
                collector.emitAll(ReducedFlow(sourceFlow, viewModel, 6))
            }
        }
    }
}
