/*
 * Replaces the editor state with a given snapshot whose isLoading equals force.
 */
package app.editor2

import app.config5.EditorEvent
import kotlinx.coroutines.flow.update
import ui.state.ScreenState

internal class StateUpdater(private val currentState: ScreenState, private val force: Boolean, private val viewModel: EditorViewModel) {
    suspend fun run() {
        if (force) {
            // The event is emitted before the state update, so LOADING_STARTED arrives before
            // isLoading becomes true.
            viewModel.loadingChannel.emit(EditorEvent.LOADING_STARTED)
        }
        viewModel.stateFlow.update {
            currentState.copy(
                isLoading = force,
            )
        }
    }
}
