/*
 * Loads the editor settings once and merges them into the screen state. Saved settings go through
 * loadSettings first, otherwise the current settings are used.
 */
package app.editor2

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

internal class StateLoader(private val viewModel: EditorViewModel) {
    suspend fun run() {
        val flow = viewModel.run {
            flowOf(Unit)
                .onStart { state.showOriginal.saved }
                .flatMapLatest {
                    // When showOriginal is saved, the settings are loaded again, otherwise the
                    // settings already in the state are reused.
                    if (state.showOriginal.saved) {
                        loadSettings(state.settings)
                    } else flowOf(state.settings)
                }
        }
        flow.collectLatest { settings ->
            val currentState = viewModel.state
            viewModel.stateFlow.update { state ->
                state.copy(
                    showOriginal = settings.showOriginal,
                    adjustmentModels = settings.adjustmentModels,
                    mainImageScales = currentState.mainImageScales,
                    previewScales = settings.previewScales,
                    hasDraw = settings.hasDraw,
                    hasFilters = currentState.hasFilters,
                )
            }
        }
    }
}
