/*
 * Gives newName to every side row whose key equals oldName and publishes the changed list in a
 * copy of the current state.
 */
package app.editor2

internal class RenameItemCoroutine(
    private val viewModel: EditorViewModel,
    private val oldName: String,
    private val newName: String
) {
    suspend fun invoke() {
        val updatedSideItems = viewModel.state.sideItems.map { entry ->
            if (entry.key() == oldName) {
                entry.withName(newName)
            } else {
                entry
            }
        }
        val updatedState = viewModel.state.copy(
            sideItems = updatedSideItems
        )
        // A plain assignment, with no compare-and-set as update would do.
        viewModel.stateFlow.value = updatedState
    }
}
