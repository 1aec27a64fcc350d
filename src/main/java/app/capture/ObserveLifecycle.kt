/*
 * Runs collectVmState while the fragment's view is at least STARTED, cancelling it below that
 * state and restarting it on each return.
 */
package app.capture

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun BaseVmFragment.observeLifecycle() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectVmState()
    }
}
