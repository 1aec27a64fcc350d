/*
 * Runs LoadItems whenever the fragment's view is at least STARTED; the collection is cancelled on
 * stop and restarted with a fresh LoadItems instance.
 */
package app.settings5

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

internal class CollectOnStarted(
    private val fragment: DetailFragment,
) {

    suspend operator fun invoke(): Unit {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            val idReceiverCallback = LoadItems(fragment)

            launch {
                idReceiverCallback.invoke()
            }
        }
    }
}
