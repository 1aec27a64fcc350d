/*
 * Startup step for a BaseVmFragment, which only delegates to observeUiState.
 */
package app.capture

suspend fun BaseVmFragment.runStartup() {
     observeUiState()
}
