/*
 * Continuation object tied to one SuspendFunction. When it is resumed it saves the value in
 * result, marks state and runs invoke once more with this object.
 */
package app.authflow.ui;

import app.image.SuspendFunction;

import coroutines.Continuation;
import coroutines.internal.ContinuationImpl;

// Continuation state for a suspending SuspendFunction.invoke call
public final class FlowCollectorD extends ContinuationImpl {
    public final SuspendFunction source;
    public Object result;
    public int state;

    public FlowCollectorD(SuspendFunction source, Continuation cont) {
        super(cont);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit keeps the low bits, so a state of 5 becomes -2147483643.
        this.state |= Integer.MIN_VALUE;
        return source.invoke(null, this);
    }
}
