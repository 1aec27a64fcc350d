/*
 * Runs StartedCollectorContinuation only while the view lifecycle is at least STARTED.
 */
package app.guide

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Collect UI events for StepGuide [Lifecycle.State.STARTED]
 */
internal class StartedLifecycleCollector(private val f: StepGuideFragment) {
    suspend fun run() {
        // The block is cancelled when the view stops and relaunched on restart; this call suspends
        // until the view is destroyed.
        f.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            StartedCollectorContinuation(f).run()
        }
    }
}
