// SuspendLambda is not public API of the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package request.defaults

import app.anim.Coroutines
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Coroutine frame of a suspend lambda that asks Coroutines.settle to move a UserSession's
 * controller toward SessionState.Closed.
 */
class SessionCloseContinuation(
    val client: UserSession,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    /**
     * Each call builds a fresh frame through create, so the argument p1 is not used and label
     * starts at 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as SessionCloseContinuation).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SessionCloseContinuation(client, completion as Continuation<Any?>)

    /**
     * On first run, passes the controller's current position, the controller and
     * SessionState.Closed to Coroutines.settle. If that call suspends, the frame is resumed later
     * with label 1 and only rethrows a failure before returning Unit.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
            result.getOrThrow()
        } else {
            result.getOrThrow()
            label = 1
            val state = SessionState.Closed
            val source = client.controller
            // The suspend call resumes this frame when it completes.
            val outcome = suspend { Coroutines.settle(source.position.get(), source, state) }
                .startCoroutineUninterceptedOrReturn(this)
            if (outcome == suspended) {
                return suspended
            }
        }
        return Unit
    }
}
