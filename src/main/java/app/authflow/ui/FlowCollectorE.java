/*
 * Stores the SuspendFunction, the last resumed value and a state word. invokeSuspend puts the
 * value in result, flags state and hands this object back to invoke.
 */
package app.authflow.ui;

import app.image.SuspendFunction;

import coroutines.Continuation;
import coroutines.internal.ContinuationImpl;

// Continuation state for a suspending SuspendFunction.invoke call
public final class FlowCollectorE extends ContinuationImpl {
    public final SuspendFunction source;
    public Object result;
    public int state;

    public FlowCollectorE(SuspendFunction source, Continuation cont) {
        super(cont);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the top bit, so a state of 1 becomes -2147483647.
        this.state |= Integer.MIN_VALUE;
        return source.invoke(null, this);
    }
}
