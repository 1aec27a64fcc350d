/*
 * Continuation for a SuspendFunction. On resume it stores the incoming value in result, sets the
 * sign bit of label and calls function.invoke(null, this), returning whatever that call returns.
 */
package app.content;

import webauth.SuspendFunction;
import app.cont.ContinuationImpl;
import coroutines.Continuation;

public final class SuspendCallContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendFunction function;

    public SuspendCallContinuation(SuspendFunction suspendFunction, Continuation continuation) {
        super(continuation);
        this.function = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.function.invoke(null, this);
    }
}
