package app.fragment

import androidx.lifecycle.Lifecycle
import app.lifecycle.CursorUtil
import kotlinx.coroutines.CoroutineScope

/**
 * Uses viewLifecycleOwner rather than the fragment, so StartedBlock follows the view's lifecycle.
 */
class StartedCollector(val fragment: BaseDialogFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs the block while the view lifecycle is at least STARTED
        CursorUtil.repeatOnLifecycle(fragment.viewLifecycleOwner, Lifecycle.State.STARTED, StartedBlock(fragment))
    }
}
