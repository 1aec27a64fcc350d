/*
 * Holds the SuspendFunction to resume, the value it was resumed with and a state word.
 * invokeSuspend records the value, flags state and re-enters invoke with null.
 */
package app.authflow.ui;

import app.image.SuspendFunction;

import coroutines.Continuation;
import coroutines.internal.ContinuationImpl;

// Continuation state for a suspending SuspendFunction.invoke call
public final class FlowCollectorB extends ContinuationImpl {
    public final SuspendFunction source;
    public Object result;
    public int state;

    public FlowCollectorB(SuspendFunction source, Continuation cont) {
        super(cont);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR changes only the sign bit, so a state of 0 becomes -2147483648, and a second OR
        // leaves it unchanged.
        this.state |= Integer.MIN_VALUE;
        return source.invoke(null, this);
    }
}
