/*
 * Wraps the view model's state flow with CameraInteropUtils.asIndexedFlow using index 27, and
 * hands it with a ToggleCollector for this fragment to tx.h0_2.x0.
 */
package app.ui7

import app.util3.CameraInteropUtils

suspend fun collectProgress(fragment: BrowseFragment) {
    tx.h0_2.x0(
        CameraInteropUtils.asIndexedFlow(fragment.mainViewModel.stateFlow, 27),
        ToggleCollector(fragment)
    )
}
