/*
 * Continuation that records the result it is resumed with and re-enters its SuspendFunction,
 * passing null and then itself, which carries result and state.
 */
package app.flow;

import app.image.SuspendFunction;
import continuations.ContinuationImpl;
import coroutines.Continuation;

public final class DelayedContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final SuspendFunction delegate;

    public DelayedContinuation(SuspendFunction delegate, Continuation cont) {
        super(cont);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and keeps the low bits, e.g. state 1
        // becomes 0x80000001.
        this.state |= Integer.MIN_VALUE;
        return this.delegate.invoke(null, this);
    }
}
