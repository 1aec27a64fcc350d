/*
 * Builds a one-value flow that turns loading on when it starts, runs processWithSettings through
 * switchToDimmable and wraps it in handleExceptions with resetSelection.
 */
package app.editor2

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart

internal class PipelineRunner(private val viewModel: EditorViewModel) {
    suspend fun run() {
        val flow = viewModel.run {
            flowOf(Unit)
                .onStart { setLoading(true) }
                .switchToDimmable(
                    { processWithSettings() },
                    { handleExceptions(it, this) }
                )
                .handleExceptions({ resetSelection() }, this)
        }
        // collectLatest cancels the handler for an earlier result if a newer one arrives first.
        flow.collectLatest { PipelineResultHandler(viewModel, it).run() }
    }
}
