/*
 * Emits ScreenState updates into a collector. Kind 0 handles height and any other kind handles
 * quality. When initial is true, each value from the processor's height or quality flow rewrites
 * matching fields in the second adjustment form. When initial is false, a single state copy is
 * emitted with showOriginalPending or filterPending set.
 */
package app.editor2

import app.checkout.ImageProcessor
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import ui.state.ScreenState

internal class ResultCollector(
    private val kind: Int,
    private val initial: Boolean,
    private val viewModel: EditorViewModel
) {
    suspend fun runCollect(collector: FlowCollector<ScreenState>, value: Any?) {
        when(kind) {
            0 -> {
                // The cast throws ClassCastException if a value other than Unit is passed.
                val unit = value as Unit
                val flow = if (initial) viewModel.run {
                    val imageOps = imageOps as ImageProcessor
                    (if (imageOps.minHeight >= 0) {
                        // A negative minHeight selects an empty flow, so nothing is emitted and
                        // the state is left unchanged.
                        imageOps.heightFlow()
                    } else emptyFlow())
                        .map { height ->
                            var model = state.adjustmentModels
                            // The loop walks the original fields while model builds up the
                            // replacements, so every matching field is replaced once.
                            state.adjustmentModels.forms[1].forEach {
                                // && binds tighter than ||, so this matches a SeekField with id
                                // HEIGHT, any DropField with height above 0, or a SliderField
                                // whose icon is 0.
                                if (it is SeekField && it.value.id == SeekField.HEIGHT || (it is DropField && it.height > 0 || it is SliderField && it.spec.icon == 0)) {
                                    model = model.replaceField(it, DefaultDimmable(EditorFactory.dx, height))
                                }
                            }
                            // state is read again for each emitted height, so the copy builds on
                            // the latest state rather than on the state at launch.
                            state.copy(
                                adjustmentModels = model
                            )
                        }
                } else flowOf(viewModel.state.copy(showOriginalPending = true))
                collector.emitAll(flow)
            }
            else ->  {
                val unit = value as Unit
                val flow = if (initial) viewModel.run {
                    val imageOps = imageOps as ImageProcessor

                    (if (imageOps.quality >= 0) {
                        imageOps.qualityFlow()
                    } else emptyFlow())
                        .map { quality ->
                            var model = state.adjustmentModels
                            state.adjustmentModels.forms[1].forEach {
                                // Only SeekFields with id PERCENT take the quality value.
                                if (it is SeekField && it.value.id == SeekField.PERCENT) {
                                    model = model.replaceField(it, DefaultDimmable(EditorFactory.quality, quality))
                                }
                            }
                            state.copy(
                                adjustmentModels = model
                            )
                        }
                } else flowOf(viewModel.state.copy(filterPending = true))
                collector.emitAll(flow)
            }
        }
    }
}
