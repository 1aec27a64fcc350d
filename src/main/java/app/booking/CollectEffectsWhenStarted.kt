/*
 * Collects the view model's effects with a kind-1 PagerEventCollector, restarting each time the
 * fragment's view reaches STARTED.
 */
package app.booking

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun PagerFragment.collectEffectsWhenStarted() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.value.effects.collect(PagerEventCollector(this@collectEffectsWhenStarted, 1))
    }
}
