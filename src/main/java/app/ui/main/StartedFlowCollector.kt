/*
 * Runs FlowCollector inside the fragment's repeatOnLifecycle block with Lifecycle.State.STARTED,
 * the message counterpart of StartedStateCollector.
 */
package app.ui.main

import androidx.lifecycle.Lifecycle
import app.client.android.presentation.ui.screens.main.home.MainFragment
import common.repeatOnLifecycle

suspend fun StartedFlowCollector(fragment: MainFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) { FlowCollector(fragment) }
}
