/*
 * Lets a suspending call receive exactly one result, whether it arrives before or after the caller
 * asks for it. The result field moves from UNDECIDED straight to a value when the resume comes
 * first, or through COROUTINE_SUSPENDED to RESUMED when the caller suspends first, in which case
 * the value goes to the delegate. Compare-and-set settles races between getOrThrowResult and
 * resumeWith.
 */
package coroutines

import app.bridge.CoroutineSingletons
import app.bridge.CoroutineSingletons.COROUTINE_SUSPENDED
import app.bridge.CoroutineSingletons.RESUMED
import app.bridge.CoroutineSingletons.UNDECIDED
import frames.CoroutineStackFrame
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext
import results.Failure

// Continuation that accepts a single result, delivered either before or after the caller suspends
class SafeContinuation<in T>
constructor(
    initialResult: CoroutineSingletons,
    private val delegate: Continuation<T>
) : Continuation<T>, CoroutineStackFrame {

    constructor(delegate: Continuation<T>) : this(UNDECIDED, delegate)

    public override val callerFrame: CoroutineStackFrame? get() = delegate as? CoroutineStackFrame

    public override val context: CoroutineContext
        get() = delegate.context

    private companion object {
        /**
         * The updater finds the field by the name "result", so renaming it breaks this at runtime;
         * the field must also stay volatile.
         */
        val resultUpdate: AtomicReferenceFieldUpdater<SafeContinuation<*>, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(
                SafeContinuation::class.java,
                Any::class.java, "result"
            )
    }

    @Volatile
    private var result: Any? = initialResult

    // Returns the result, or COROUTINE_SUSPENDED when none has arrived yet
    fun getOrThrowResult(): Any? {
        var result = this.result
        if (result === UNDECIDED) {
            // If this CAS fails, resumeWith has just stored a value, so the field is read again.
            if (resultUpdate.compareAndSet(this, UNDECIDED, COROUTINE_SUSPENDED)) {
                return COROUTINE_SUSPENDED
            }
            result = this.result
        }
        return when {
            // RESUMED means the value was already passed to the delegate, so the caller still
            // reports a suspension.
            result === RESUMED -> COROUTINE_SUSPENDED
            result is Failure -> throw result.exception
            else -> result
        }
    }

    public override fun resumeWith(result: Any?) {
        // The loop retries when another thread changes the state between the read and the CAS.
        while (true) {
            val cur = this.result

            when {
                cur === UNDECIDED -> if (resultUpdate.compareAndSet(this, UNDECIDED, result)) return
                // Only the thread that wins this CAS forwards the value, so the delegate is
                // resumed at most once; a second resume reaches the throw below.
                cur === COROUTINE_SUSPENDED -> if (resultUpdate.compareAndSet(this, COROUTINE_SUSPENDED, RESUMED)) {
                    delegate.resumeWith(result)
                    return
                }
                else -> throw IllegalStateException("Already resumed")
            }
        }
    }

    override fun toString(): String = "SafeContinuation for $delegate"
}
