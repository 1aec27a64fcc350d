/*
 * Runs a LifecycleBlock each time the fragment's view lifecycle reaches CREATED and cancels it
 * when the view drops below that state. The call suspends until the lifecycle is destroyed.
 */
package app.core5

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class LifecycleCoroutine(private val fragment: InnerWebFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED, LifecycleBlock(fragment))
    }
}
