/*
 * Creates a MainCollector for the fragment each time its view lifecycle reaches STARTED.
 * repeatOnLifecycle cancels the block below STARTED and reruns it on the next start.
 */
package app.ui7

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun launchInViewLifecycle(fragment: BrowseFragment) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        MainCollector(fragment)
    }
}
