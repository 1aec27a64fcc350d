package webauth

import androidx.lifecycle.Lifecycle
import app.cursor.CursorUtil

/**
 * Runs [CollectOnStartBlock] while the view lifecycle is at least started.
 */

class CollectOnStartContinuation(
    private val owner: WebAuthFragment
) {
    suspend operator fun invoke() {
        // The block is cancelled below STARTED and restarted on each return to STARTED.
        CursorUtil.repeatOnState(owner.viewLifecycleOwner, Lifecycle.State.STARTED, CollectOnStartBlock(owner))
    }
}
