/*
 * Emits LoadingCleared on the loading channel, then sets the screen state to the given state with
 * enabled false.
 */
package app.editor2

import app.config5.EditorEvent
import kotlinx.coroutines.flow.update
import ui.state.ScreenState

internal class ClearLoadingCoroutine(
    private val viewModel: EditorViewModel
) {
    suspend fun invoke(state: ScreenState) {
        viewModel.loadingChannel.emit(EditorEvent.LoadingCleared)
        // The lambda ignores the current value, so the passed state replaces it whole.
        viewModel.stateFlow.update { _ ->
            state.copy(
                enabled = false
            )
        }
    }
}
