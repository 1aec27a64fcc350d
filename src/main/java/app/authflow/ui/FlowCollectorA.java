/*
 * Keeps the SuspendFunction being resumed, the last value delivered to it and a state word.
 * invokeSuspend stores the value, flags state and calls invoke again.
 */
package app.authflow.ui;

import app.image.SuspendFunction;

import coroutines.Continuation;
import coroutines.internal.ContinuationImpl;

// Continuation state for a suspending SuspendFunction.invoke call
public final class FlowCollectorA extends ContinuationImpl {
    public final SuspendFunction source;
    public Object result;
    public int state;

    public FlowCollectorA(SuspendFunction source, Continuation cont) {
        super(cont);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set and the lower bits are kept, so a state of 3 becomes
        // -2147483645.
        this.state |= Integer.MIN_VALUE;
        return source.invoke(null, this);
    }
}
