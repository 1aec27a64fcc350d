package app.authflow.ui;

import app.image.SuspendFunction;

import coroutines.Continuation;
import coroutines.internal.ContinuationImpl;

// Continuation state: stores the result, sets the state bit and
//   resumes the suspending SuspendFunction.invoke call.
public final class FlowCollectorC extends ContinuationImpl {
    public final SuspendFunction source;
    public Object result;
    public int state;

    public FlowCollectorC(SuspendFunction source, Continuation cont) {
        super(cont);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saved before re-entering invoke.
        this.result = result;
        // Setting the sign bit before calling invoke lets it tell a resumption apart from a first
        // call with a new continuation.
        this.state |= Integer.MIN_VALUE;
        return source.invoke(null, this);
    }
}
