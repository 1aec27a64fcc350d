/*
 * Stop step for a BaseVmFragment, which only delegates to observeVmState.
 */
package app.capture

suspend fun BaseVmFragment.runStop() {
    observeVmState()
}
