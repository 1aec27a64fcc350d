/*
 * Calls flushPending on the navigator of the given StateViewModel, nothing more.
 */
package app.shell

import com.dorsanix.sivq.sliderui.StateViewModel

internal suspend fun refreshCoroutine(sViewModel: StateViewModel) {
    sViewModel.navigator
        .flushPending()
}
