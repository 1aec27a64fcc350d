package app.capture

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The job ServiceLocator.startJob launches on the client's scope: marks the locator started. */
class InitJob(private val completion: Continuation<Unit>?) : (CoroutineScope, Continuation<*>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? {
        ServiceLocator.started = true
        return Unit
    }
}
