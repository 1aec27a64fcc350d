/*
 * Collects the view model's events with a kind-0 PagerEventCollector, restarting each time the
 * fragment's view reaches STARTED.
 */
package app.booking

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun PagerFragment.collectEventsWhenStarted() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.value.events.collect(PagerEventCollector(this@collectEventsWhenStarted, 0))
    }
}
