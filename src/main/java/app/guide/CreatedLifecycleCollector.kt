/*
 * Runs LifecycleCollectorContinuation only while the fragment's view lifecycle is at least
 * CREATED.
 */
package app.guide

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Collect UI events for StepGuide [Lifecycle.State.CREATED]
 */
internal class CreatedLifecycleCollector(private val f: StepGuideFragment) {
    suspend fun run() {
        // The block is relaunched each time the view returns to CREATED; this call suspends until
        // the view lifecycle is destroyed.
        f.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            LifecycleCollectorContinuation(f).run()
        }
    }
}
