/*
 * Runs StateObserver inside the fragment's repeatOnLifecycle block with Lifecycle.State.STARTED,
 * the state counterpart of StartedFlowCollector.
 */
package app.ui.main

import androidx.lifecycle.Lifecycle
import app.client.android.presentation.ui.screens.main.home.MainFragment
import common.repeatOnLifecycle

suspend fun StartedStateCollector(fragment: MainFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        StateObserver(fragment)
    }
}
