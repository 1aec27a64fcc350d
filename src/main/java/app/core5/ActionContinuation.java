/*
 * Continuation frame that resumes a suspended call to the held SuspendFunction: invokeSuspend
 * records the resumed result, marks label and re-enters the function with this frame.
 */
package app.core5;

import continuations.ContinuationImpl;
import coroutines.Continuation;
import webauth.SuspendFunction;

public final class ActionContinuation extends ContinuationImpl {

    public final SuspendFunction action;
    public int label;
    public Object result;

    public ActionContinuation(SuspendFunction suspendFunction, Continuation continuation) {
        super(continuation);
        this.action = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets the re-entered function recognise this frame as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.action.invoke(null, this);
    }
}
